/*
 * Serves as the key of OnComputePositionHelper's position cache. It holds the screen size, the
 * anchor bounds, the tooltip's intrinsic size and the layout direction. Under data-class equality,
 * equal inputs share one cached result.
 */
package com.garvoria.stdlib.components.bkcomponentstooltip

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate

@DataClassGenerate
data class OnComputePositionInfo(
    val screenWidth: Int,
    val screenHeight: Int,
    val anchorX: Int,
    val anchorY: Int,
    val anchorWidth: Int,
    val anchorHeight: Int,
    val tooltipIntrinsicWidth: Int,
    val tooltipIntrinsicHeight: Int,
    val isRtl: Boolean,
) {
    companion object
}
