package X

import android.content.Context
import android.provider.Settings

/** The device's id as the system gives it to this app. */
object DeviceIds {
  @JvmStatic
  fun getId(context: Context): String? =
      Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
