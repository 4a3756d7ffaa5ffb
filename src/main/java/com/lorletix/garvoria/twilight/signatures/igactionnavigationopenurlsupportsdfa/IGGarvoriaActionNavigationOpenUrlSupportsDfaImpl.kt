/*
 * Registers an interpreter extension under the key ig.action.navigation.OpenUrlSupportsDfa. Its
 * single handler passes its first argument, together with the interpreter environment, to
 * TwilightNavigationExtensions.openExternalUrl.
 */
package com.lorletix.garvoria.twilight.signatures.igactionnavigationopenurlsupportsdfa

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.lorletix.garvoria.twilight.extensions.navigation.TwilightNavigationExtensions

/** Garvoria extension for ig.action.navigation.OpenUrlSupportsDfa; opens the given URL externally. */
@AddToBoundSetStatic(
    stringKey = "ig.action.navigation.OpenUrlSupportsDfa",
    value = IGarvoriaInterpreterExtensions::class,
)
object IGGarvoriaActionNavigationOpenUrlSupportsDfaImpl {

  /** Opens the URL passed as the first argument. */
  @JvmStatic
  @OverrideStatic
  fun openUrl(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    // The cast fails at runtime unless the first argument is a non-null String.
    val url = arguments.getArgument(0) as String

    TwilightNavigationExtensions.openExternalUrl(url, environment)

    // The script always receives null, whether or not the URL could be opened.
    return null
  }
}
