/*
 * Stops the keyframes animation tied to a model. It reads argument 0, requires the
 * garvoriaContext, and resolves the model's KeyframesGarvoriaController. An attached animatable is
 * told to end. Without one, the controller state records playing = false. Unit is returned in both
 * cases, and failures appear as exceptions from the casts or from checkNotNull.
 */
package com.garvoria.foa.signatures.bkactionkeyframesstop

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.facebook.keyframes.garvoria.KeyframesGarvoriaController
import com.dalnera.common.garvoria.BKSharedModel
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.GarvoriaContextUtils
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(
    stringKey = "bk.action.keyframes.Stop",
    value = IGarvoriaInterpreterExtensions::class
)
object BKGarvoriaActionKeyframesStopImpl {

    @JvmStatic
    @OverrideStatic
    fun stop(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        // The GarvoriaModel cast runs before the context check, so a wrong argument type fails
        // before a missing context is detected.
        val garvoriaModel: GarvoriaModel = arguments.unwrap(0) as GarvoriaModel
        // checkNotNull throws IllegalStateException if the environment carries no garvoriaContext.
        val garvoriaContext: GarvoriaContext = checkNotNull(environment.garvoriaContext)
        // A model that is not also a BKSharedModel throws ClassCastException here.
        val sharedModel = garvoriaModel as BKSharedModel
        // A controller of any type other than KeyframesGarvoriaController throws
        // ClassCastException.
        val keyframesGarvoriaController = GarvoriaContextUtils.requireControllerForModel(garvoriaContext, sharedModel) as KeyframesGarvoriaController

        val animatable = keyframesGarvoriaController.animatable
        // This fallback matches Pause: only playing = false is stored and progress is left as it
        // was. Stop differs from Pause only through animatable.end().
        if (animatable == null) {
            keyframesGarvoriaController.state.playing = false
        } else {
            // end() is the call that sets Stop apart from Pause on a live animatable, as opposed
            // to pause().
            animatable.end()
        }
        return Unit
    }
}
