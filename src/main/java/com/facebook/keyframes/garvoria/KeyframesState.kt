/*
 * Mutable settings for one keyframes animation that KeyframesGarvoriaController.apply reads;
 * defaults are autoPlay on, loopCount 1, progress 0 and no listener.
 */
package com.facebook.keyframes.garvoria

import android.animation.Animator
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode

/**
 * Every field is a var, so the generated hash changes with the fields and an instance used as a
 * hash key must not be mutated.
 */
@DataClassGenerate(equalsHashCode = Mode.KEEP, toString = Mode.OMIT)
data class KeyframesState(
    var url: String = "",
    var autoPlay: Boolean = true,
    // the number of times to loop the animation. 0 means loop forever
    var loopCount: Int = 1,
    var listener: Animator.AnimatorListener? = null,
    var progress: Float = 0.0f,
    var playing: Boolean = false,
) {
  companion object
}
