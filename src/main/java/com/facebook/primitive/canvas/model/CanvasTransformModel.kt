package com.facebook.primitive.canvas.model

import android.graphics.Matrix

/** An affine transform given as the 9 values of a matrix (android.graphics.Matrix order). */
data class CanvasTransformModel(val values: List<Float>) {
  fun applyTo(matrix: Matrix) {
    matrix.setValues(values.toFloatArray())
  }
}
