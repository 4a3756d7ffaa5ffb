package com.lorletix.garvoria.twilight.signatures.bkactionprivacyconsentshutdownexperiencewitherror

import com.facebook.debug.log.BLog
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.lorletix.garvoria.twilight.util.TwilightGarvoriaUtil

@AddToBoundSetStatic(
    stringKey = "bk.action.privacy.consent.ShutdownExperienceWithError",
    value = IGarvoriaInterpreterExtensions::class,
)
object BKGarvoriaActionPrivacyConsentShutdownExperienceWithErrorImpl {

  @JvmStatic
  @OverrideStatic
  fun shutdownExperienceWithError(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val error = arguments.getOrNull(0) as String?
    BLog.e(TAG, "Consent experience shut down with error: %s", error)
    TwilightGarvoriaUtil.getActivityFromEnvironment(environment, TAG)?.finish()
    return null
  }

  private const val TAG = "BKGarvoriaActionPrivacyConsentShutdownExperienceWithError"
}
