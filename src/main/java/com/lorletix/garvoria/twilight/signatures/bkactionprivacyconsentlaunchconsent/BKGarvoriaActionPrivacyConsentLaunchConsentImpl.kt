package com.lorletix.garvoria.twilight.signatures.bkactionprivacyconsentlaunchconsent

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.facebook.privacy.consent.garvoria.shared.ConsentLauncher
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

@AddToBoundSetStatic(
    stringKey = "bk.action.privacy.consent.LaunchConsent",
    value = IGarvoriaInterpreterExtensions::class,
)
object BKGarvoriaActionPrivacyConsentLaunchConsentImpl {

  @JvmStatic
  @OverrideStatic
  fun launchConsent(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val context = environment.garvoriaContext?.androidContext ?: return null
    val flowName = arguments.getRequired(0) as String
    ConsentLauncher.launch(
        context,
        flowName,
        arguments.getOrNull(1) as String?,
        arguments.getOrNull(2) as String?,
        arguments.getOrNull(3) as String?,
        arguments.getOrNull(4) as String?,
        null,
        null,
    )
    return null
  }
}
