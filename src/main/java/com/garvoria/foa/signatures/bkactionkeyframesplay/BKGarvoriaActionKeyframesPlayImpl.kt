/*
 * Starts the keyframes animation tied to a model. It follows the same lookup as Pause and Stop:
 * argument 0, the garvoriaContext, and then the model's KeyframesGarvoriaController. An attached
 * animatable is started, and otherwise the state records playing = true. Unit is returned.
 */
package com.garvoria.foa.signatures.bkactionkeyframesplay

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
    stringKey = "bk.action.keyframes.Play",
    value = IGarvoriaInterpreterExtensions::class
)
object BKGarvoriaActionKeyframesPlayImpl {

    @JvmStatic
    @OverrideStatic
    fun play(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        // As in the other keyframes actions, argument 0 must be a GarvoriaModel that is also a
        // BKSharedModel, or the cast throws.
        val sharedModel = arguments.unwrap(0) as GarvoriaModel
        // A missing garvoriaContext throws IllegalStateException, and a controller that is not a
        // KeyframesGarvoriaController throws ClassCastException.
        val keyframesGarvoriaController =
            GarvoriaContextUtils.requireControllerForModel(checkNotNull(environment.garvoriaContext), sharedModel as BKSharedModel) as KeyframesGarvoriaController

        val animatable = keyframesGarvoriaController.animatable
        // Without an animatable only the intent is stored, so Is Playing reports true even though
        // nothing is animating yet.
        if (animatable == null) {
            keyframesGarvoriaController.state.playing = true
        } else {
            animatable.start()
        }
        return Unit
    }
}
