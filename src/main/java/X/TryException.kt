package X

/** Carries a failure out of a [Try.build] block, which returns it as its result. */
class TryException(@JvmField val failure: Failure<Throwable>) : RuntimeException(failure.error)
