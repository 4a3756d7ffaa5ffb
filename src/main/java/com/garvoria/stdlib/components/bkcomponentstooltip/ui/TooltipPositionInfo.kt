package com.garvoria.stdlib.components.bkcomponentstooltip.ui

import android.graphics.RectF

/**
 * Where a computed tooltip goes: its own bounds and the bounds of the container it is laid out in.
 */
class TooltipPositionInfo(val tooltipBounds: RectF, val containerBounds: RectF)
