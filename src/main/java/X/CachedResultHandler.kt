package X

/** Turns a cached result, or null when none is cached, into what the caller returns. */
interface CachedResultHandler<Result, ReturnValue> {
  suspend fun handle(result: Result?): ReturnValue
}
