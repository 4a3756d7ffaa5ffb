package com.garvoria.stdlib.components.bkcomponentstooltip

import android.view.View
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
}
