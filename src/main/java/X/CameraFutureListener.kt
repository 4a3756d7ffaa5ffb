package X

import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.Futures
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

/**
 * The result of a task applied to another future's value. Run it as that future's listener; its
 * own listeners run once the task's future is done.
 */
class CameraFutureListener(
    private val task: CameraExecutorTask,
    private val input: com.google.common.util.concurrent.ListenableFuture<*>,
) : AbstractFuture<Any?>(), Runnable {
  override fun run() {
    if (isDone) {
      return
    }
    try {
      setFuture(task.apply(Futures.getDone(input)))
    } catch (e: ExecutionException) {
      setException(e.cause ?: e)
    } catch (e: CancellationException) {
      cancel(false)
    } catch (e: RuntimeException) {
      setException(e)
    }
  }
}
