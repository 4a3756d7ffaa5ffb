/*
 * Pauses the keyframes animation tied to a model. It reads argument 0 and resolves the
 * garvoriaContext, then looks up the model's KeyframesGarvoriaController. When an animatable is
 * attached it is paused directly. Otherwise only the controller state records playing = false,
 * which Is Playing then reports. Unit is returned in both cases.
 */
package com.garvoria.foa.signatures.bkactionkeyframespause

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
    stringKey = "bk.action.keyframes.Pause",
    value = IGarvoriaInterpreterExtensions::class
)
object BKGarvoriaActionKeyframesPauseImpl {

    @JvmStatic
    @OverrideStatic
    fun pause(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        // arguments.unwrap(0) retrieves the first argument
        val garvoriaModel: GarvoriaModel = arguments.unwrap(0) as GarvoriaModel
        // This throws IllegalStateException when the environment carries no garvoriaContext, before
        // any controller lookup.
        val garvoriaContext: GarvoriaContext = checkNotNull(environment.garvoriaContext)
        // A GarvoriaModel that is not also a BKSharedModel throws ClassCastException here, after
        // the context check has passed.
        val sharedModel = garvoriaModel as BKSharedModel
        // Any controller that is not a KeyframesGarvoriaController also fails this cast with
        // ClassCastException.
        val keyframesGarvoriaController = GarvoriaContextUtils.requireControllerForModel(garvoriaContext, sharedModel) as KeyframesGarvoriaController

        val animatable = keyframesGarvoriaController.animatable
        // The fallback stores only the flag and leaves progress unchanged, since there is no
        // animation to act on yet.
        if (animatable == null) {
            keyframesGarvoriaController.state.playing = false
        } else {
            animatable.pause()
        }
        return Unit
    }
}
