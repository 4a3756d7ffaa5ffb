/*
 * Immutable slider settings: optional color strings and value, required choice paths, a
 * touch-up-only update flag and a starting position.
 */
package com.garvoria.components.bkcomponentaeparametricslider

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode

@DataClassGenerate(toString_uniqueJvmName = Mode.OMIT, equalsHashCode = Mode.KEEP)
internal data class ParametricSliderDataModel(
    private val sliderColor: String?,
    internal val sliderValue: Float?,
    internal val gradientColors: List<String>?,
    internal val choicePaths: List<String>,
    internal val passSliderUpdateToGarvoriaOnTouchUpOnly: Boolean,
    internal val currentSliderPosition: Int = 50,
)
