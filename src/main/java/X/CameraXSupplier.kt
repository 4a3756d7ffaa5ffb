package X

import android.content.Context
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig

/** The context and configuration a camera-provider start uses; no configuration means Camera2's. */
class CameraXSupplier(context: Context, private val config: CameraXConfig?) {
  val context: Context = context.applicationContext

  fun get(): CameraXConfig = config ?: Camera2Config.defaultConfig()
}
