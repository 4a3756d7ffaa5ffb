package com.facebook.rendercore.primitives

import com.facebook.rendercore.LayoutContext
import com.facebook.rendercore.LayoutResult
import com.facebook.rendercore.MountableLayoutResult
import com.facebook.rendercore.Size
import com.facebook.rendercore.SizeConstraints

/** A layout behavior and the render unit that mounts what it lays out. */
class Primitive(@JvmField val layoutBehavior: LayoutBehavior, @JvmField val renderUnit: PrimitiveRenderUnit) {

  /** Lays the primitive out for the measure specs; the result carries the layout data for binding. */
  fun calculateLayout(layoutContext: LayoutContext<*>, widthSpec: Int, heightSpec: Int): LayoutResult {
    val result = with(layoutBehavior) { LayoutScope(layoutContext).layout(SizeConstraints.fromMeasureSpecs(widthSpec, heightSpec)) }
    return MountableLayoutResult(renderUnit, widthSpec, heightSpec, Size.getWidth(result.size), Size.getHeight(result.size), result.layoutData)
  }
}
