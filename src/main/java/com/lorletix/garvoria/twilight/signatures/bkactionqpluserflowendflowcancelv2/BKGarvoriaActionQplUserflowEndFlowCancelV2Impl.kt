/*
 * Registers the "bk.action.qpl.userflow.EndFlowCancelV2" interpreter extension, which ends a user
 * flow as cancelled. Arguments 0 and 1 give the marker id and instance key, which the logger turns
 * into a flow id. An optional reason in argument 2 is passed to flowEndCancel, falling back to
 * "user_cancelled". It returns null.
 */
package com.lorletix.garvoria.twilight.signatures.bkactionqpluserflowendflowcancelv2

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
  stringKey = "bk.action.qpl.userflow.EndFlowCancelV2")
object BKGarvoriaActionQplUserflowEndFlowCancelV2Impl {
  @JvmStatic
  @OverrideStatic
  fun endFlowCancel(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val markerId = (arguments.get(0) as Number).toInt()
    val instanceKey = (arguments.get(1) as Number).toInt()
    // The reason is the only optional argument here, and a non-string value fails this cast.
    val cancelReason = arguments.getOptional(2) as String?
    var cancelReason_ = cancelReason
    // The fallback keeps the logged reason non-null, so a missing or null third argument is logged
    // as "user_cancelled".
    if (cancelReason == null) cancelReason_ = "user_cancelled"
    val userFlowLogger =
        ApplicationScope.getInstance(UL.id.userFlowLogger) as UserFlowLogger
    // This is the same generateFlowId call that the annotate, failure, success and mark-error
    // actions use, so a caller addresses one flow by passing the same marker id and instance key
    // pair to each of them.
    val flowInstanceId = userFlowLogger.generateFlowId(markerId, instanceKey)
    userFlowLogger.flowEndCancel(flowInstanceId, cancelReason_)
    return null
  }
}
