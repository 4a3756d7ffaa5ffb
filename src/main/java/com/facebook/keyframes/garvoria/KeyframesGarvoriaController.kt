/*
 * Applies a KeyframesState to an attached animatable in one call: it adds the listener, starts if
 * autoPlay is set, sets looping, then seeks to the stored progress.
 */
package com.facebook.keyframes.garvoria

import com.facebook.keyframes.common.KeyframesAnimatable

class KeyframesGarvoriaController {
  var animatable: KeyframesAnimatable? = null

  val state = KeyframesState()

  fun apply() {
    // Throws IllegalStateException when no animatable is attached.
    val anim = animatable ?: checkNotNull(animatable)
    state.listener?.let { anim.addListener(it) }
    if (state.autoPlay) {
      anim.start()
    }
    if (state.loopCount == 0) {
      anim.loopForever()
    } else {
      anim.setRepeatCount(state.loopCount)
    }
    anim.seek(state.progress)
  }
}
