package com.garvoria.stdlib.components.bkcomponentscanvas

import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.facebook.primitive.canvas.model.CanvasModel
import com.facebook.primitive.utils.types.Size

/** Gives a canvas component's primitive the model its state holds, whatever the laid-out size. */
class CanvasModelProvider(
    private val node: GarvoriaModel,
    private val canvasState: GarvoriaCanvasState,
    private val context: GarvoriaContext,
) : (Size) -> CanvasModel {
  override fun invoke(size: Size): CanvasModel = canvasState.model
}
