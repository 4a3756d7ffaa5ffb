/*
 * Interpreter extension registered under "bk.action.template.Make": builds a Template from three
 * arguments (the template value, a string-keyed data map and a text string) and binds it to the
 * environment's current scope.
 */
package com.garvoria.signatures.bkactiontemplatemake

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.bind.Template
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

@AddToBoundSetStatic(
  value = IGarvoriaInterpreterExtensions::class,
  stringKey = "bk.action.template.Make"
)
object BKGarvoriaActionTemplateMakeImpl {
  @JvmStatic
  @OverrideStatic
  fun makeTemplate(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val template: Any? = arguments.getArgument(0)
    val data: Map<String, Any> = arguments.getArgument(1) as Map<String, Any>
    val text: String = arguments.getArgument(2) as String
    // A null template argument throws here, only after the casts of arguments 1 and 2 have already
    // succeeded.
    return Template(template!!, data, text, environment.scope)
  }
}
