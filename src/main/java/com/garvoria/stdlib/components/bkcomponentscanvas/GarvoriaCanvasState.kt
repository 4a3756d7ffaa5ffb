package com.garvoria.stdlib.components.bkcomponentscanvas

import com.facebook.primitive.canvas.CanvasPrimitive
import com.facebook.primitive.canvas.model.CanvasModel

/**
 * The controller of one canvas component: the model it draws, and the primitive made for it when
 * its render unit was created (layout measures through it).
 */
class GarvoriaCanvasState {
  var model: CanvasModel = CanvasModel(emptyList())
  var primitive: CanvasPrimitive? = null
}
