package com.lorletix.garvoria.twilight.signatures.bkactionprivacyconsentcloseflow

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.lorletix.garvoria.twilight.util.TwilightGarvoriaUtil

@AddToBoundSetStatic(
    stringKey = "bk.action.privacy.consent.CloseFlow",
    value = IGarvoriaInterpreterExtensions::class,
)
object BKGarvoriaActionPrivacyConsentCloseFlowImpl {

  @JvmStatic
  @OverrideStatic
  fun closeFlow(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    TwilightGarvoriaUtil.getActivityFromEnvironment(environment, TAG)?.finish()
    return null
  }

  private const val TAG = "BKGarvoriaActionPrivacyConsentCloseFlow"
}
