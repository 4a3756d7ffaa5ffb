package com.facebook.primitive.canvas.model

import android.graphics.Canvas
import android.graphics.Paint

/** One drawable node of a canvas model. */
interface CanvasNodeModel {
  fun draw(canvas: Canvas, layerPaint: Paint?)

  /** Whether drawing this node needs a software layer (before API 28). */
  fun needsSoftwareLayer(): Boolean = false
}
