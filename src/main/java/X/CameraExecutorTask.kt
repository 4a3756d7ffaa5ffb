package X

import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class CameraExecutorTask(private val function: CameraCallbackWrapper, private val kind: Int) :
    AsyncFunction<Any?, Any?> {
  override fun apply(input: Any?): ListenableFuture<Any?> = Futures.immediateFuture(function.apply(input))
}
