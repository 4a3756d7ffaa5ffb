package X

import com.google.common.util.concurrent.ListenableFuture

/** The process's one camera-provider start, shared by every screen that opens the camera. */
class CameraXHolder {
  val lock = Any()
  var cameraXFuture: ListenableFuture<*>? = null

  companion object {
    @JvmField val instance = CameraXHolder()
  }
}
