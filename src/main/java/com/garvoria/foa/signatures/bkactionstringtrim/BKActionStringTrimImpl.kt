/*
 * Exposes string trimming to scripts under the key bk.action.string.Trim, returning argument 0
 * with its outer whitespace removed.
 */
package com.garvoria.foa.signatures.bkactionstringtrim

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

@AddToBoundSetStatic(value = IGarvoriaInterpreterExtensions::class,
  stringKey = "bk.action.string.Trim")
public object BKActionStringTrimImpl {
  @OverrideStatic
  @JvmStatic
  public fun trim(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): String {
    val value = arguments.get(0) as String
    // Kotlin's trim drops leading and trailing characters for which isWhitespace is true, so "  a
    // b \n" becomes "a b" while inner spaces stay.
    return value.trim()
  }
}
