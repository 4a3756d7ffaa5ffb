package X

import androidx.camera.lifecycle.ProcessCameraProvider
import com.facebook.fbreact.occardscanner.CardScannerActivity

/** Takes the started provider for the scanner screen. */
class CameraProviderCallback(private val activity: CardScannerActivity, private val kind: Int) {
  fun apply(result: Any?): ProcessCameraProvider = result as ProcessCameraProvider
}
