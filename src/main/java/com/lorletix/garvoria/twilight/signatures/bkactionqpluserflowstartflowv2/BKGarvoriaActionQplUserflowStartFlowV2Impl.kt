package com.lorletix.garvoria.twilight.signatures.bkactionqpluserflowstartflowv2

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
  stringKey = "bk.action.qpl.userflow.StartFlowV2")
object BKGarvoriaActionQplUserflowStartFlowV2Impl {
  @JvmStatic
  @OverrideStatic
  fun startFlow(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val markerId = (arguments.get(0) as Number).toInt()
    val instanceKey = (arguments.get(1) as Number).toInt()
    val userFlowLogger =
        ApplicationScope.getInstance(UL.id.userFlowLogger) as UserFlowLogger
    // The same marker and instance key give the id the other userflow actions end or annotate.
    val flowInstanceId = userFlowLogger.generateFlowId(markerId, instanceKey)
    userFlowLogger.flowStart(flowInstanceId)
    return null
  }
}
