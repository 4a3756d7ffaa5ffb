package com.facebook.primitive.canvas.model

import android.graphics.Paint

/** A solid stroke colour and width. */
data class CanvasStroke(val color: Int, val width: Float) {
  fun applyTo(paint: Paint) {
    paint.style = Paint.Style.STROKE
    paint.color = color
    paint.strokeWidth = width
  }
}
