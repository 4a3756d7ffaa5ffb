package X

object TryOps {
  /** The value of [result]; a failure's error is thrown. The first argument is not read. */
  @JvmStatic
  fun <T> unwrap(receiver: Any?, result: Try<T, Throwable>): T =
      when (result) {
        is Success -> result.value
        is Failure -> throw result.error
      }
}
