package com.facebook.primitive.canvas.model

import android.graphics.Paint

/** A solid fill colour. */
data class CanvasFill(val color: Int) {
  fun applyTo(paint: Paint) {
    paint.style = Paint.Style.FILL
    paint.color = color
  }
}
