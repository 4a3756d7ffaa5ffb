/*
 * Registers the "bk.action.qpl.userflow.EndFlowSuccessV2" interpreter extension, which ends a user
 * flow as successful. It reads only a marker id and an instance key, turns them into a flow id,
 * calls flowEndSuccess with it and returns null.
 */
package com.lorletix.garvoria.twilight.signatures.bkactionqpluserflowendflowsuccessv2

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
  stringKey = "bk.action.qpl.userflow.EndFlowSuccessV2")
object BKGarvoriaActionQplUserflowEndFlowSuccessV2Impl {
  @JvmStatic
  @OverrideStatic
  fun endFlowSuccess(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    // Any numeric type is accepted here, and toInt truncates it, so 12.0 and 12 address the same
    // flow.
    val markerId = (arguments.get(0) as Number).toInt()
    val instanceKey = (arguments.get(1) as Number).toInt()
    val userFlowLogger =
        ApplicationScope.getInstance(UL.id.userFlowLogger) as UserFlowLogger
    // The flow id must come from the same marker id and instance key pair the other userflow
    // actions receive, or the success is recorded on a different flow.
    val flowInstanceId = userFlowLogger.generateFlowId(markerId, instanceKey)
    userFlowLogger.flowEndSuccess(flowInstanceId)
    return null
  }
}
