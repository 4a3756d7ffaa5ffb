package com.facebook.primitive.canvas.model

import android.graphics.Canvas
import android.graphics.Paint
import com.facebook.primitive.canvas.CanvasState

/** A path drawn with a fill and/or a stroke, after an optional transform. */
data class CanvasShapeModel(
    val path: CanvasPathModel,
    val fill: CanvasFill? = null,
    val stroke: CanvasStroke? = null,
    val transform: CanvasTransformModel? = null,
) : CanvasNodeModel {
  private val state = CanvasState()

  override fun draw(canvas: Canvas, layerPaint: Paint?) {
    val saveCount = if (layerPaint != null) canvas.saveLayer(null, layerPaint) else canvas.save()
    if (transform != null) {
      state.withTransform(transform) { canvas.concat(it) }
    }
    val path = state.getPath(path, transform)
    if (fill != null) {
      val paint = state.fillPaint ?: CanvasState.createPaint().also { state.fillPaint = it }
      fill.applyTo(paint)
      canvas.drawPath(path, paint)
    }
    if (stroke != null) {
      val paint = state.strokePaint ?: CanvasState.createPaint().also { state.strokePaint = it }
      stroke.applyTo(paint)
      canvas.drawPath(path, paint)
    }
    canvas.restoreToCount(saveCount)
  }
}
