package com.garvoria.stdlib.components.bkcomponentstooltip.ui

import android.graphics.drawable.Drawable

/** How a tooltip's bubble is drawn. */
class TooltipAttributes(
    val backgroundDrawable: Drawable?,
    val backgroundColor: Int,
    val cornerRadius: Float,
    val shadowSize: Float,
    val arrowType: ArrowType,
    val shadow: Shadow?,
) {
  fun hasShadow(): Boolean = shadowSize > 0f || (shadow != null && shadow.radius > 0f)
}
