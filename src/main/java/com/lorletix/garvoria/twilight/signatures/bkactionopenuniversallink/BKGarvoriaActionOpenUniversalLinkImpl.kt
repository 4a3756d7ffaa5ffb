package com.lorletix.garvoria.twilight.signatures.bkactionopenuniversallink

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.lorletix.garvoria.twilight.extensions.navigation.TwilightNavigationExtensions

@AddToBoundSetStatic(
    stringKey = "bk.action.OpenUniversalLink",
    value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionOpenUniversalLinkImpl {

  @JvmStatic
  @OverrideStatic
  fun openUniversalLink(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    // A universal link is an http(s) URL that an installed app may claim; the view intent sent
    // for external URLs lets the system pick that app, else the browser.
    val url = arguments.getRequired(0) as String
    TwilightNavigationExtensions.openExternalUrl(url, environment)
    return null
  }
}
