package X

import com.google.common.util.concurrent.ListenableFuture

object FutureFactory {
  @JvmStatic fun create(task: CameraInitTask): ListenableFuture<*> = task.start()
}
