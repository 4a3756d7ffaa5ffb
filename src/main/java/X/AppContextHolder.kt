package X

import com.facebook.inject.FbInjector
import com.facebook.mobileconfig.factory.MobileConfigContext
import com.facebook.ultralight.UL

/** The app-wide config context that flags are read through. */
object AppContextHolder {
  @JvmStatic fun getContext(): MobileConfigContext = FbInjector.lookup(UL.id.cE, null)
}
