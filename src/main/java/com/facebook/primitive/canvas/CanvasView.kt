/*
 * A View that draws each child of its CanvasModel in order, passing the model's layerPaint; with
 * no model it draws nothing.
 */
package com.facebook.primitive.canvas

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.facebook.primitive.canvas.model.CanvasModel

class CanvasView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

  private var _canvasModel: CanvasModel? = null
  init {
    setWillNotDraw(false)
  }

  fun getCanvasModel(): CanvasModel? = _canvasModel

  fun setCanvasModel(canvasModel: CanvasModel?) {
    // A redraw is requested only when the new model is not equal to the current one.
    if (_canvasModel != canvasModel) {
      this._canvasModel = canvasModel
      invalidate()
    }
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    val canvasModel = this._canvasModel
    canvasModel?.let { model ->
      model.children.forEach {
        it.draw(canvas, model.layerPaint)
      }
    }
  }
}
