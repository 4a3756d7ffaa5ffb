/*
 * Measures a canvas primitive by taking all the room its size constraints allow. It then asks
 * modelProvider for a CanvasModel built for that size and returns the size and model together as
 * the layout result.
 */
package com.facebook.primitive.canvas

import com.facebook.primitive.canvas.model.CanvasModel
import com.facebook.primitive.utils.types.Size
import com.facebook.rendercore.SizeConstraints
import com.facebook.rendercore.SizeKt
import com.facebook.rendercore.primitives.LayoutBehavior
import com.facebook.rendercore.primitives.LayoutScope
import com.facebook.rendercore.primitives.PrimitiveLayoutResult
import kotlin.math.max

class CanvasLayoutBehavior(private val modelProvider: (Size) -> CanvasModel) : LayoutBehavior {

  override fun LayoutScope.layout(constraints: Long): PrimitiveLayoutResult {
    // Fill the space allowed by the constraints
    val size =
        if (!SizeConstraints.hasBoundedWidth(constraints) && !SizeConstraints.hasBoundedHeight(constraints)) {
          // When both dimensions are unbounded, the minimums are used, each clamped to at least 0.
          SizeKt.packSize(
              max(SizeConstraints.Helper.getMinWidth(constraints), 0),
              max(SizeConstraints.Helper.getMinHeight(constraints), 0))
        } else {
          // Otherwise each bounded dimension takes its maximum and an unbounded one becomes 0; for
          // example, a max width of 300 with an unbounded height gives 300 by 0.
          SizeKt.packSize(
              if (SizeConstraints.hasBoundedWidth(constraints)) SizeConstraints.Helper.getMaxWidth(constraints) else 0,
              if (SizeConstraints.hasBoundedHeight(constraints)) SizeConstraints.Helper.getMaxHeight(constraints) else 0)
        }

    // the low 32 bits of the packed size hold the second dimension
    val model =
        modelProvider(
            Size(com.facebook.rendercore.Size.getWidth(size), (size and 0xffffffffL).toInt()))
    return PrimitiveLayoutResult(size, model)
  }
}
