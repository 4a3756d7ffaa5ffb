/*
 * Holds the float geometry of a laid-out tooltip: the position and size of the whole tooltip, of
 * its arrow and of its content, plus the chosen TooltipPosition and ArrowLocation. Equality and
 * hashing cover every field.
 */
package com.garvoria.stdlib.components.bkcomponentstooltip

import com.garvoria.stdlib.components.bkcomponentstooltip.ui.ArrowLocation
import com.garvoria.stdlib.components.bkcomponentstooltip.ui.TooltipPosition
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate

@DataClassGenerate
data class TooltipComputePositionData(
    val tooltipX: Float,
    val tooltipY: Float,
    val tooltipWidth: Float,
    val tooltipHeight: Float,
    val arrowX: Float,
    val arrowY: Float,
    val arrowWidth: Float,
    val arrowHeight: Float,
    val contentX: Float,
    val contentY: Float,
    val contentWidth: Float,
    val contentHeight: Float,
    val tooltipPosition: TooltipPosition,
    val arrowLocation: ArrowLocation,
) {
    companion object
}
