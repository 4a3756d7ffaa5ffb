/*
 * Handles the bk.action.navigation.OpenUrl action by taking the first interpreter argument as a
 * URL string. It hands that URL and the current environment to
 * TwilightNavigationExtensions.openExternalUrl and then returns null.
 */
package com.lorletix.garvoria.twilight.signatures.bkactionnavigationopenurl

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.lorletix.garvoria.twilight.extensions.navigation.TwilightNavigationExtensions

@AddToBoundSetStatic(
    stringKey = "bk.action.navigation.OpenUrl", 
    value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionNavigationOpenUrlImpl {
  
  @JvmStatic
  @OverrideStatic
  fun evaluate(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    // The cast is the only check made here, so a non-String argument throws and the URL is not
    // otherwise checked before being handed on.
    val url: String = arguments.getArgument(0) as String
    TwilightNavigationExtensions.openExternalUrl(url, environment)
    // The action gives back no value, whatever openExternalUrl did with the URL.
    return null
  }
}
