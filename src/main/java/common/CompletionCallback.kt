package common

/** Told the result of a finished job. */
interface CompletionCallback<T> {
  fun onComplete(result: T)
}
