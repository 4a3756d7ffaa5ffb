/*
 * Registers the "bk.action.qpl.userflow.MarkErrorV2" interpreter extension, which records an error
 * on a user flow through flowMarkError. It reads a marker id, an instance key, an error type and
 * an error message from arguments 0 to 3. It derives the flow id the same way as the other
 * userflow actions and returns null.
 */
package com.lorletix.garvoria.twilight.signatures.bkactionqpluserflowmarkerrorv2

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
  stringKey = "bk.action.qpl.userflow.MarkErrorV2")
object BKGarvoriaActionQplUserflowMarkErrorV2Impl {
  @JvmStatic
  @OverrideStatic
  fun markError(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val markerId = (arguments.get(0) as Number).toInt()
    val instanceKey = (arguments.get(1) as Number).toInt()
    val errorType = arguments.get(2) as String
    // Unlike the message in EndFlowFailureV2, this message is required, so a missing or non-string
    // value fails the cast.
    val errorMessage = arguments.get(3) as String
    val userFlowLogger =
        ApplicationScope.getInstance(UL.id.userFlowLogger) as UserFlowLogger
    val flowInstanceId = userFlowLogger.generateFlowId(markerId, instanceKey)
    // Both strings are passed straight through, with no default or formatting applied.
    userFlowLogger.flowMarkError(flowInstanceId, errorType, errorMessage)
    return null
  }
}
