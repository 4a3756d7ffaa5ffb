package X

import android.os.Handler
import android.os.Looper

import com.lorletix.twilight.modules.TwilightDeferredDeepLinkModule

/** Hands a deep link found in the install referrer to the module's dispatch, on the main thread. */
class MainThreadCallback(private val module: TwilightDeferredDeepLinkModule, variant: Int) :
    (String) -> Unit {
  override fun invoke(deeplinkUrl: String) {
    Handler(Looper.getMainLooper()).post { module.dispatchDeepLink(deeplinkUrl) }
  }
}
