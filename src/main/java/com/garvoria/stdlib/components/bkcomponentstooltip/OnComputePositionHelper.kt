package com.garvoria.stdlib.components.bkcomponentstooltip

import com.garvoria.stdlib.components.bkcomponentstooltip.ui.TooltipPositionInfo
import com.dalnera.common.garvoria.GarvoriaContext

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

}
