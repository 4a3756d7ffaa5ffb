package com.lorletix.garvoria.twilight.signatures.bkactionprivacyconsentopenscreen

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.lorletix.garvoria.twilight.extensions.navigation.TwilightNavigationExtensions

@AddToBoundSetStatic(
    stringKey = "bk.action.privacy.consent.OpenScreen",
    value = IGarvoriaInterpreterExtensions::class,
)
object BKGarvoriaActionPrivacyConsentOpenScreenImpl {

  @JvmStatic
  @OverrideStatic
  fun evaluate(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    return TwilightNavigationExtensions.openFullScreen(environment, arguments)
  }
}
