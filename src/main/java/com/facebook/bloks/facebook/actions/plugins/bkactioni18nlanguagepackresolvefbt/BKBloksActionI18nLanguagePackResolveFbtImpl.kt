package com.facebook.bloks.facebook.actions.plugins.bkactioni18nlanguagepackresolvefbt

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

@AddToBoundSetStatic(
    value = IGarvoriaInterpreterExtensions::class,
    stringKey = "bk.action.i18n.LanguagePackResolveFbt",
)
object BKBloksActionI18nLanguagePackResolveFbtImpl {
  /**
   * Arguments: the string's hash key, its source text, then a map of token name to value. The
   * source text is used, with each {token} replaced by its value.
   */
  @OverrideStatic
  @JvmStatic
  fun resolveFbt(args: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    var text = args.getArgument(1) as String
    val tokens = args.getArgument(2) as Map<*, *>?
    tokens?.forEach { (name, value) -> text = text.replace("{$name}", value.toString()) }
    return text
  }
}
