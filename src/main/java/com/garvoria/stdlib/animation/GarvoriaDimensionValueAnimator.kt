package com.garvoria.stdlib.animation

class GarvoriaDimensionValueAnimator(val dimensionType: DimensionType) : GarvoriaValueAnimator() {

  enum class DimensionType {
    PIXELS,
    PERCENT,
  }

  /** The animated value in the animator's unit, in the form the dimension parser reads. */
  val currentDimension: String
    get() {
      val value = animatedValue as Float
      return if (dimensionType == DimensionType.PERCENT) "$value%" else "${value}px"
    }
}
