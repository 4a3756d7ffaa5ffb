package com.garvoria.stdlib.components.bkcomponentstooltip

import android.view.View
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.facebook.rendercore.LayoutContext
import com.facebook.rendercore.RenderResult
import com.facebook.rendercore.RenderTree
import com.dalnera.common.garvoria.GarvoriaContext

/**
 * Lays out one tooltip: the views it is hosted in and the positions computed for it.
 */
class TooltipLayoutHelper(
    val garvoriaContext: GarvoriaContext,
    val controller: BKGarvoriaComponentsTooltipController,
) {
    var accessibilityDelegateHostView: View? = null
    var hostView: View? = null
    val onComputePositionHelper = OnComputePositionHelper(garvoriaContext)

    /**
     * Lays the container's tooltip tree (key 43) out next to the anchor and returns its render
     * tree; the position is stored on the controller. Null when the container has no tooltip.
     */
    fun buildRenderTree(anchor: View, containerModel: GarvoriaModel): RenderTree? {
        val tooltipModel = containerModel.getModel(43) ?: return null
        val layoutContext = LayoutContext(anchor.context, garvoriaContext)
        val metrics = anchor.resources.displayMetrics
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        // Laid out once without a position for its own size, then again in the computed bounds.
        controller.positionInfo = null
        val intrinsic =
            tooltipModel.calculateLayout(
                layoutContext,
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST))
        val key =
            OnComputePositionInfo(
                metrics.widthPixels,
                metrics.heightPixels,
                location[0],
                location[1],
                anchor.width,
                anchor.height,
                intrinsic.width,
                intrinsic.height,
                anchor.layoutDirection == View.LAYOUT_DIRECTION_RTL)
        val arrowSize = (ARROW_SIZE_DP * metrics.density).toInt()
        val positionInfo =
            onComputePositionHelper.positionCache.getOrPut(key) {
                onComputePositionHelper.computePosition(key, arrowSize)
            }
        controller.positionInfo = positionInfo
        val widthSpec =
            View.MeasureSpec.makeMeasureSpec(positionInfo.containerBounds.width().toInt(), View.MeasureSpec.EXACTLY)
        val heightSpec =
            View.MeasureSpec.makeMeasureSpec(positionInfo.containerBounds.height().toInt(), View.MeasureSpec.EXACTLY)
        val layout = tooltipModel.calculateLayout(layoutContext, widthSpec, heightSpec)
        hostView = anchor
        return RenderResult.create(layoutContext, tooltipModel, layout, widthSpec, heightSpec, null).renderTree
    }

    private companion object {
        const val ARROW_SIZE_DP = 8f
    }
}
