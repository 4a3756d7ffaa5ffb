package com.garvoria.foa.signatures.bkactionkeyframesgetprogress

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.facebook.keyframes.garvoria.KeyframesGarvoriaController
import com.dalnera.common.garvoria.BKSharedModel
import com.dalnera.common.garvoria.GarvoriaContextUtils
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(
    stringKey = "bk.action.keyframes.GetProgress",
    value = IGarvoriaInterpreterExtensions::class
)
object BKGarvoriaActionKeyframesGetProgressImpl {

    @JvmStatic
    @OverrideStatic
    fun getProgress(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        val sharedModel = arguments.unwrap(0) as GarvoriaModel
        val keyframesGarvoriaController =
            GarvoriaContextUtils.requireControllerForModel(checkNotNull(environment.garvoriaContext), sharedModel as BKSharedModel) as KeyframesGarvoriaController

        val animatable = keyframesGarvoriaController.animatable
        return animatable?.getProgress() ?: keyframesGarvoriaController.state.progress
    }
}
