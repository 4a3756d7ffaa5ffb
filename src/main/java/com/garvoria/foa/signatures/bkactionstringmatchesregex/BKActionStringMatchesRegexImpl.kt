/*
 * Exposes regex matching to scripts under the key bk.action.string.MatchesRegex, taking a subject
 * string and a pattern string from the call arguments and returning the Boolean result of
 * StringRegexUtils.matchesRegex.
 */
package com.garvoria.foa.signatures.bkactionstringmatchesregex

import com.garvoria.foa.extensions.regex.StringRegexUtils
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

@AddToBoundSetStatic(value = IGarvoriaInterpreterExtensions::class,
  stringKey = "bk.action.string.MatchesRegex")
public object BKActionStringMatchesRegexImpl {
  @OverrideStatic
  @JvmStatic
  public fun matches(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Boolean {
    // Argument 0 is the subject and argument 1 the pattern, and a value that is not a String fails
    // the cast.
    val string = arguments.get(0) as String
    val regex = arguments.get(1) as String
    return StringRegexUtils.matchesRegex(string, regex)
  }
}
