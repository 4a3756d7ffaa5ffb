package com.lorletix.garvoria.twilight.signatures.bkactionprivacyconsentclosescreen

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.lorletix.garvoria.twilight.util.TwilightGarvoriaUtil

@AddToBoundSetStatic(
    stringKey = "bk.action.privacy.consent.CloseScreen",
    value = IGarvoriaInterpreterExtensions::class,
)
object BKGarvoriaActionPrivacyConsentCloseScreenImpl {

  @JvmStatic
  @OverrideStatic
  fun closeScreen(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val host = TwilightGarvoriaUtil.getHost(environment, TAG)
    val activity = TwilightGarvoriaUtil.getActivity(host, TAG) ?: return null
    // Pops the top consent screen; the last one closes the whole activity.
    val fragmentManager = host?.fragmentManager
    if (fragmentManager != null && fragmentManager.backStackEntryCount > 1) {
      fragmentManager.popBackStack()
    } else {
      activity.finish()
    }
    return null
  }

  private const val TAG = "BKGarvoriaActionPrivacyConsentCloseScreen"
}
