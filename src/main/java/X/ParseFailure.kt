package X

/** What a parse gave instead of a value when it threw. */
class ParseFailure(val error: Throwable)
