package X

import android.content.pm.PackageManager

/** Whether another app is on the device. */
class PackageUtils {
  companion object {
    @JvmStatic
    fun isPackageInstalled(packageManager: PackageManager, packageName: String): Boolean =
        try {
          packageManager.getPackageInfo(packageName, 0)
          true
        } catch (e: PackageManager.NameNotFoundException) {
          false
        }
  }
}
