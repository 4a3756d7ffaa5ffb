package X

import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture

/**
 * Starts the process camera provider. A failed start is dropped from the holder, so the next
 * screen that opens the camera tries again.
 */
class CameraInitTask(
    private val supplier: CameraXSupplier,
    private val kind: Int,
    private val holder: CameraXHolder,
) {
  fun start(): ListenableFuture<ProcessCameraProvider> {
    try {
      ProcessCameraProvider.configureInstance(supplier.get())
    } catch (e: IllegalStateException) {
      // configured by an earlier start
    }
    val future = ProcessCameraProvider.getInstance(supplier.context)
    future.addListener(
        {
          if (future.isCancelled || failed(future)) {
            synchronized(holder.lock) {
              if (holder.cameraXFuture === future) {
                holder.cameraXFuture = null
              }
            }
          }
        },
        Runnable::run)
    return future
  }

  private fun failed(future: ListenableFuture<*>): Boolean =
      try {
        future.get()
        false
      } catch (e: Exception) {
        true
      }
}
