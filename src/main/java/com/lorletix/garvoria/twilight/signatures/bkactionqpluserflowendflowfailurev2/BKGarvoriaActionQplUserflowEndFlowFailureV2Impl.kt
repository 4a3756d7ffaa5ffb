/*
 * Registers the "bk.action.qpl.userflow.EndFlowFailureV2" interpreter extension, which ends a user
 * flow as failed. The marker id and instance key in arguments 0 and 1 are turned into a flow id.
 * flowEndFail then receives a required error type and an optional error message. It returns null.
 */
package com.lorletix.garvoria.twilight.signatures.bkactionqpluserflowendflowfailurev2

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
  stringKey = "bk.action.qpl.userflow.EndFlowFailureV2")
object BKGarvoriaActionQplUserflowEndFlowFailureV2Impl {
  @JvmStatic
  @OverrideStatic
  fun endFlowFailure(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val markerId = (arguments.get(0) as Number).toInt()
    val instanceKey = (arguments.get(1) as Number).toInt()
    // The error type is required, and a missing or non-string value fails this cast before
    // anything is logged.
    val errorType = arguments.get(2) as String
    // Unlike the type, the message may be null, and it is passed to flowEndFail unchanged with no
    // default.
    val errorMessage = arguments.getOptional(3) as String?
    val userFlowLogger =
        ApplicationScope.getInstance(UL.id.userFlowLogger) as UserFlowLogger
    val flowInstanceId = userFlowLogger.generateFlowId(markerId, instanceKey)
    userFlowLogger.flowEndFail(flowInstanceId, errorType, errorMessage)
    return null
  }
}
