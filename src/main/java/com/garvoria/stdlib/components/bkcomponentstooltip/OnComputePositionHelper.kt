package com.garvoria.stdlib.components.bkcomponentstooltip

import com.garvoria.stdlib.components.bkcomponentstooltip.ui.TooltipPositionInfo
import com.dalnera.common.garvoria.GarvoriaContext
import android.graphics.RectF

/**
 * Helper class to handle positioning logic for tooltips.
 *
 * This class keeps the cached position information computed for a tooltip.
 *
 * @property garvoriaContext The context the positions are computed in.
 */
class OnComputePositionHelper(val garvoriaContext: GarvoriaContext) {

    // Cache that stores previously computed positions for given viewport/anchor dimensions, layout direction, etc.
    internal val positionCache = HashMap<OnComputePositionInfo, TooltipPositionInfo>()

    /**
     * Centres the tooltip on its anchor (kept on screen) below it when it fits there, else above,
     * with arrowSize px between bubble and anchor. The container bounds are in screen coordinates,
     * the tooltip bounds within the container.
     */
    fun computePosition(info: OnComputePositionInfo, arrowSize: Int): TooltipPositionInfo {
        val width = info.tooltipIntrinsicWidth.toFloat()
        val height = info.tooltipIntrinsicHeight.toFloat()
        val left =
            (info.anchorX + info.anchorWidth / 2f - width / 2f)
                .coerceAtMost(info.screenWidth - width)
                .coerceAtLeast(0f)
        val anchorBottom = (info.anchorY + info.anchorHeight).toFloat()
        val fitsBelow = anchorBottom + arrowSize + height <= info.screenHeight
        val top = if (fitsBelow) anchorBottom else info.anchorY - arrowSize - height
        val containerBounds = RectF(left, top, left + width, top + arrowSize + height)
        val tooltipBounds =
            if (fitsBelow) RectF(0f, arrowSize.toFloat(), width, arrowSize + height)
            else RectF(0f, 0f, width, height)
        return TooltipPositionInfo(tooltipBounds, containerBounds)
    }

}
