package X

import android.app.Activity
import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import com.facebook.fbreact.occardscanner.CardScannerActivity
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

/**
 * Once the provider has started, shows the back camera's picture in the scanner's preview for as
 * long as the screen lives. A provider that fails to start, or a device without a back camera,
 * closes the screen with CAMERA_FAILED.
 */
class CameraResultListener(
    private val activity: CardScannerActivity,
    private val future: ListenableFuture<*>,
) : Runnable {
  override fun run() {
    if (activity.lifecycle.currentState == androidx.lifecycle.Lifecycle.State.DESTROYED) {
      return
    }
    try {
      val provider = Futures.getDone(future) as ProcessCameraProvider
      val preview = Preview.Builder().build()
      preview.setSurfaceProvider(activity.cameraPreview.surfaceProvider)
      provider.unbindAll()
      provider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview)
    } catch (e: ExecutionException) {
      fail(e.cause ?: e)
    } catch (e: CancellationException) {
      fail(e)
    } catch (e: IllegalArgumentException) {
      fail(e)
    }
  }

  private fun fail(error: Throwable) {
    Log.e("CardScannerActivity", "The camera did not start", error)
    CardScannerActivity.finishWithResult(activity, CAMERA_FAILED)
  }

  companion object {
    // Chosen: nothing in the tree starts the scanner for a result or reads this code.
    const val CAMERA_FAILED = Activity.RESULT_FIRST_USER + 1
  }
}
