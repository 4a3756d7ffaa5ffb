package X

import kotlin.coroutines.cancellation.CancellationException

/** A value or the error that kept it from being made. */
sealed class Try<out T, out E : Throwable> {
  companion object {
    /**
     * Runs [block]: its value becomes a Success, a [TryException] its failure, any other throwable
     * a Failure. Cancellation is not caught, so timeouts still cancel the block.
     */
    inline fun <T> build(block: () -> T): Try<T, Throwable> =
        try {
          Success(block())
        } catch (e: CancellationException) {
          throw e
        } catch (e: TryException) {
          e.failure
        } catch (e: Throwable) {
          Failure(e)
        }
  }
}
