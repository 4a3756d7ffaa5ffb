package X

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.facebook.react.bridge.Promise

/**
 * Starts a share into another app. When the app is missing the promise resolves APP_NOT_INSTALLED,
 * or, where the caller asks for it, the store page of the app opens and it resolves LAUNCH_STORE.
 */
class AppShareLauncher {

  fun isInstalled(context: Context, packageName: String): Boolean =
      try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
      } catch (e: PackageManager.NameNotFoundException) {
        false
      }

  fun start(context: Context, intent: Intent) {
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
  }

  companion object {
    const val LAUNCH_APP = "LAUNCH_APP"
    const val LAUNCH_STORE = "LAUNCH_STORE"
    const val APP_NOT_INSTALLED = "APP_NOT_INSTALLED"

    @JvmStatic
    fun launch(
        promise: Promise,
        context: Context,
        launcher: AppShareLauncher,
        packageName: String,
        errorCode: String,
        intentBuilder: () -> Intent,
        openStoreWhenMissing: Boolean,
    ) {
      try {
        if (!launcher.isInstalled(context, packageName)) {
          if (!openStoreWhenMissing) {
            promise.resolve(APP_NOT_INSTALLED)
            return
          }
          launcher.start(context, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
          promise.resolve(LAUNCH_STORE)
          return
        }
        launcher.start(context, intentBuilder())
        promise.resolve(LAUNCH_APP)
      } catch (e: ActivityNotFoundException) {
        promise.reject(errorCode, e)
      } catch (e: Exception) {
        promise.reject(errorCode, e)
      }
    }
  }
}
