// Stand-in for kotlinx-coroutines-play-services' Task.await over the Task stand-in.
package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.Task

/** The task's result, or its failure thrown. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> Task<T>.await(): T {
  val failure = exception
  if (failure != null) {
    throw failure
  }
  return result as T
}
