package com.facebook.primitive.canvas.model

import android.graphics.Path
import com.facebook.primitive.canvas.CanvasState

/** A path a canvas shape fills or strokes. */
interface CanvasPathModel {
  fun createPath(state: CanvasState): Path
}
