package com.lorletix.garvoria.twilight.signatures.bkactionopenhorizon

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.lorletix.garvoria.twilight.extensions.navigation.TwilightNavigationExtensions

@AddToBoundSetStatic(
    stringKey = "bk.action.horizon.OpenHorizon",
    value = IGarvoriaInterpreterExtensions::class,
)
object BKGarvoriaActionOpenHorizonImpl {

  /** Opens the given link outside the app, where the other app that handles it picks it up. */
  @JvmStatic
  @OverrideStatic
  fun openHorizon(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val url = arguments.getRequired(0) as String
    return TwilightNavigationExtensions.openExternalUrl(url, environment)
  }
}
