package com.garvoria.stdlib.components.bkcomponentstooltip.ui

/** A tooltip's position together with how it is drawn. */
class TooltipInfo(val positionInfo: TooltipPositionInfo, val attributes: TooltipAttributes)
