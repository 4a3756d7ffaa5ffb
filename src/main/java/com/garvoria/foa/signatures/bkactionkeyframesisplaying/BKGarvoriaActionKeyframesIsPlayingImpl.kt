/*
 * Reports whether the keyframes animation tied to a model is playing. It resolves the model's
 * KeyframesGarvoriaController through the environment's garvoriaContext. It then asks the live
 * animatable if there is one, and otherwise returns the playing flag kept in the controller's
 * state. The annotation files the function under the "bk.action.keyframes.IsPlaying" key in the
 * IGarvoriaInterpreterExtensions bound set.
 */
package com.garvoria.foa.signatures.bkactionkeyframesisplaying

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
    stringKey = "bk.action.keyframes.IsPlaying",
    value = IGarvoriaInterpreterExtensions::class
)
object BKGarvoriaActionKeyframesIsPlayingImpl {

    @JvmStatic
    @OverrideStatic
    fun isPlaying(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        // Argument 0 must be both a GarvoriaModel and a BKSharedModel, or a cast throws
        // ClassCastException. A missing garvoriaContext makes checkNotNull throw
        // IllegalStateException.
        val sharedModel = arguments.unwrap(0) as GarvoriaModel
        // The controller returned for the model is also cast, so a controller of any other type
        // throws ClassCastException.
        val keyframesGarvoriaController =
            GarvoriaContextUtils.requireControllerForModel(checkNotNull(environment.garvoriaContext), sharedModel as BKSharedModel) as KeyframesGarvoriaController

        val animatable = keyframesGarvoriaController.animatable
        // With no animatable attached, the answer is the flag that the Play, Pause and Stop
        // fallbacks write, so it follows the last requested state rather than a running animation.
        return if (animatable != null) {
            animatable.isRunning()
        } else {
            keyframesGarvoriaController.state.playing
        }
    }
}
