/*
 * Moves the keyframes animation tied to a model to a given progress. Argument 0 selects the model,
 * and its KeyframesGarvoriaController is found through the garvoriaContext. Argument 1 is the
 * target progress. An attached animatable seeks to that value, and otherwise the value is stored
 * in the controller state.
 */
package com.garvoria.foa.signatures.bkactionkeyframesseektoprogress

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
    stringKey = "bk.action.keyframes.SeekToProgress",
    value = IGarvoriaInterpreterExtensions::class
)
object BKGarvoriaActionKeyframesSeekToProgressImpl {

    @JvmStatic
    @OverrideStatic
    fun seekToProgress(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        // arguments.unwrap(0) retrieves the first argument, arguments.unwrap(1) retrieves the second argument
        val sharedModel = arguments.unwrap(0) as GarvoriaModel
        // The controller is resolved before argument 1 is read, so a bad model or a missing
        // context fails first.
        val keyframesGarvoriaController =
            GarvoriaContextUtils.requireControllerForModel(checkNotNull(environment.garvoriaContext), sharedModel as BKSharedModel) as KeyframesGarvoriaController
        // Any Number is accepted and narrowed to Float, so 1 becomes 1.0f and 0.25 becomes 0.25f.
        // The value is not clamped here, and a non-number throws ClassCastException.
        val progress = (arguments.unwrap(1) as Number).toFloat()

        val animatable = keyframesGarvoriaController.animatable
        // The fallback writes only progress and leaves playing as it was.
        if (animatable == null) {
            keyframesGarvoriaController.state.progress = progress
        } else {
            animatable.seek(progress)
        }
        return Unit
    }
}
