package X

import com.facebook.prefs.shared.FbSharedPreferences
import com.lorletix.twilight.modules.TwilightDeferredDeepLinkModule

/** Keeps the deferred deep link as the module's current encoded data. */
class DispatchDeepLinkTask(
    private val module: TwilightDeferredDeepLinkModule,
    private val deeplinkUrl: String,
) : Runnable {
  override fun run() {
    val prefs = module.settingsProvider.get() as FbSharedPreferences
    prefs.edit().putString(TwilightDeferredDeepLinkModule.currentEncodedDataKey, deeplinkUrl).commit()
  }
}
