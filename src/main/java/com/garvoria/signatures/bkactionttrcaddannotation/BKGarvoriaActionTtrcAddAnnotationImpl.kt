/*
 * Interpreter extension registered under "bk.action.ttrc.AddAnnotation": looks up a trace by an
 * integer instance key and an optional event name, then attaches the annotation map to it. It
 * always returns null.
 */
package com.garvoria.signatures.bkactionttrcaddannotation

import com.garvoria.foa.core.ttrc.ttrcfoa.GarvoriaTTRCFunctionsUtil
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

@AddToBoundSetStatic(
  value = IGarvoriaInterpreterExtensions::class,
  stringKey = "bk.action.ttrc.AddAnnotation"
)
object BKGarvoriaActionTtrcAddAnnotationImpl {
  @JvmStatic
  @OverrideStatic
  fun addAnnotation(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    // Any numeric type is accepted for the key, and toInt truncates it, so 3.9 becomes 3.
    val instanceKey: Int =
        (arguments.getArgument(0) as Number).toInt()
    val eventName: String? =
        arguments.getOptionalArgument(1) as String?
    val annotations: Map<Any, Any> =
        arguments.getOptionalArgument(2) as Map<Any, Any>
    val traceNode = GarvoriaTTRCFunctionsUtil.getTrace(instanceKey, eventName)
    // When no trace is found, the annotations are dropped without an error.
    if (traceNode != null) {
      GarvoriaTTRCFunctionsUtil.addAnnotations(traceNode, annotations)
    }
    return null
  }
}
