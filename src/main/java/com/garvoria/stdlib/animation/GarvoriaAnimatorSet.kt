package com.garvoria.stdlib.animation

import android.animation.Animator
import android.animation.AnimatorSet

/**
 * Builds the set that plays the animators together; sequence and stagger offsets are already set
 * as start delays. AnimatorSet is final, so this builds one rather than extending it.
 */
object GarvoriaAnimatorSet {
  enum class Type {
    PARALLEL,
    SEQUENCE,
    STAGGER,
  }

  operator fun invoke(type: Type, animators: List<Animator>): AnimatorSet =
      AnimatorSet().apply { playTogether(animators) }
}
