package com.garvoria.stdlib.components.bkcomponentstooltip.ui

/** Where along the bubble's edge the arrow sits. */
enum class ArrowLocation {
  START,
  CENTER,
  END,
}
