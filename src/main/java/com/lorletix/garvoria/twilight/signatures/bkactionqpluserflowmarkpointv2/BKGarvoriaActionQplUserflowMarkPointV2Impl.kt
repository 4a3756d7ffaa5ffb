package com.lorletix.garvoria.twilight.signatures.bkactionqpluserflowmarkpointv2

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
  stringKey = "bk.action.qpl.userflow.MarkPointV2")
object BKGarvoriaActionQplUserflowMarkPointV2Impl {
  @JvmStatic
  @OverrideStatic
  fun markPoint(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val markerId = (arguments.get(0) as Number).toInt()
    val instanceKey = (arguments.get(1) as Number).toInt()
    val pointName = arguments.get(2) as String
    // Optional extra data for the point; passed on as null when absent.
    val pointData = arguments.getOptional(3) as String?
    val userFlowLogger =
        ApplicationScope.getInstance(UL.id.userFlowLogger) as UserFlowLogger
    val flowInstanceId = userFlowLogger.generateFlowId(markerId, instanceKey)
    userFlowLogger.flowMarkPoint(flowInstanceId, pointName, pointData)
    return null
  }
}
