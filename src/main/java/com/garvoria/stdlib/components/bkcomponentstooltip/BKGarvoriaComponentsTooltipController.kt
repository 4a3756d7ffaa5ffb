/*
 * Holds the state of one tooltip: its popup window, a showing flag, the computed position and a
 * layout helper that is built on first use with this controller. dismiss resets all of it.
 */
package com.garvoria.stdlib.components.bkcomponentstooltip

import com.garvoria.stdlib.components.bkcomponentstooltip.ui.TooltipPositionInfo
import com.dalnera.common.garvoria.GarvoriaContext

class BKGarvoriaComponentsTooltipController(garvoriaContext: GarvoriaContext) {

    internal val garvoriaContext: GarvoriaContext = garvoriaContext
    val popupWindow = GarvoriaTooltipPopupWindow(garvoriaContext.androidContext)
    var isShowing = false
    var positionInfo: TooltipPositionInfo? = null

    val tooltipLayoutHelper by lazy(LazyThreadSafetyMode.NONE) {
        TooltipLayoutHelper(
            this.garvoriaContext,
            this
        )
    }

    /**
     * This also clears positionInfo, so the render unit's bind fails its requireNotNull check
     * until a new position is set.
     */
    fun dismiss() {
        popupWindow.hide()
        tooltipLayoutHelper.accessibilityDelegateHostView = null
        tooltipLayoutHelper.hostView = null
        tooltipLayoutHelper.onComputePositionHelper.positionCache.clear()
        positionInfo = null
    }
}
