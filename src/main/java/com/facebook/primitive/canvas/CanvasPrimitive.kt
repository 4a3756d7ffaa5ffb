package com.facebook.primitive.canvas

import com.facebook.primitive.canvas.model.CanvasModel
import com.facebook.primitive.utils.types.Size
import com.facebook.rendercore.LayoutContext
import com.facebook.rendercore.LayoutResult
import com.facebook.rendercore.primitives.Primitive
import com.facebook.rendercore.primitives.PrimitiveRenderUnit

/**
 * A canvas: it takes the size its constraints allow, asks the provider for the model at that size,
 * and mounts a CanvasView that draws it.
 */
class CanvasPrimitive(id: Long, layerType: Int, modelProvider: (Size) -> CanvasModel) {
  @JvmField
  val primitive: Primitive =
      Primitive(
          CanvasLayoutBehavior(modelProvider),
          PrimitiveRenderUnit(id, CanvasViewAllocator, CanvasLayerTypeBlock(layerType)))

  fun calculateLayout(layoutContext: LayoutContext<*>, widthSpec: Int, heightSpec: Int): LayoutResult =
      primitive.calculateLayout(layoutContext, widthSpec, heightSpec)
}
