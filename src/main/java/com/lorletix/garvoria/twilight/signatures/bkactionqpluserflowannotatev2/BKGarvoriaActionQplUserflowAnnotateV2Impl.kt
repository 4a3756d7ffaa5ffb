/*
 * Registers an interpreter extension under the key "bk.action.qpl.userflow.AnnotateV2" that writes
 * key-value annotations onto one user flow. It reads a marker id and an instance key from
 * arguments 0 and 1 and has the logger turn them into a flow id. It then sends each entry of the
 * map in argument 2 to that flow as an int, a boolean or a stringified value. It returns null, so
 * the interpreter gets no value back.
 */
package com.lorletix.garvoria.twilight.signatures.bkactionqpluserflowannotatev2

import com.facebook.bloks.common.utils.BloksExtensionUtils
import com.facebook.inject.ApplicationScope
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.facebook.quicklog.reliability.UserFlowLogger
import com.facebook.ultralight.UL
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(
  value = IGarvoriaInterpreterExtensions::class,
  stringKey = "bk.action.qpl.userflow.AnnotateV2")
object BKGarvoriaActionQplUserflowAnnotateV2Impl {
  @JvmStatic
  @OverrideStatic
  fun annotate(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    // Casting to Number accepts any numeric type, and toInt truncates it, so 7.9 becomes 7.
    val markerId = (arguments.get(0) as Number).toInt()
    val instanceKey = (arguments.get(1) as Number).toInt()
    val annotations = arguments.get(2) as Map<String, Any>
    val userFlowLogger =
        ApplicationScope.getInstance(UL.id.userFlowLogger) as UserFlowLogger
    if (annotations != null) {
      // The flow id is computed once before the loop, so every entry in the map annotates the same
      // flow.
      val flowInstance = userFlowLogger.generateFlowId(markerId, instanceKey)
      // If the map is empty, no annotate calls are made, but the flow id has already been
      // generated.
      for (entry in annotations.entries) {
        // The checks run in this order: numbers go first as ints, so 2.5 is logged as 2. Booleans
        // come next. Anything else, including nested maps or lists, is passed through stringify.
        if (entry.value is Number) {
          userFlowLogger.flowAnnotate(
              flowInstance, entry.key as String, (entry.value as Number).toInt())
        } else if (entry.value is Boolean) {
          userFlowLogger.flowAnnotate(
              flowInstance, entry.key as String, (entry.value as Boolean))
        } else {
          userFlowLogger.flowAnnotate(
              flowInstance, entry.key as String, BloksExtensionUtils.stringify(entry.value))
        }
      }
    }
    return null
  }
}
