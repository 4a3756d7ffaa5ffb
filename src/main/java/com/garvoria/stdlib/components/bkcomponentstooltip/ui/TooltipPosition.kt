package com.garvoria.stdlib.components.bkcomponentstooltip.ui

/** Which side of its anchor a tooltip is shown on. */
enum class TooltipPosition {
  ABOVE,
  BELOW,
}
