package X

import android.app.Activity
import androidx.core.app.ActivityCompat

object PermissionRequester {
  /** The answer comes to the activity's onRequestPermissionsResult with the same request code. */
  @JvmStatic
  fun request(activity: Activity, permissions: Array<String>, requestCode: Int) {
    ActivityCompat.requestPermissions(activity, permissions, requestCode)
  }
}
