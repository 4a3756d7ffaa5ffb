package com.facebook.rendercore.primitives

import com.facebook.rendercore.LayoutContext
import com.facebook.rendercore.LayoutResult
import com.facebook.rendercore.MountableLayoutResult
import com.facebook.rendercore.Size
import com.facebook.rendercore.SizeConstraints

/** A layout behavior ([c]) and the render unit ([d]) that mounts what it lays out. */
class Primitive(@JvmField val c: LayoutBehavior, @JvmField val d: PrimitiveRenderUnit) {

  /** Lays the primitive out for the measure specs; the result carries the layout data for binding. */
  fun a(layoutContext: LayoutContext<*>, widthSpec: Int, heightSpec: Int): LayoutResult {
    val result = with(c) { LayoutScope(layoutContext).layout(SizeConstraints.fromMeasureSpecs(widthSpec, heightSpec)) }
    return MountableLayoutResult(d, widthSpec, heightSpec, Size.a(result.size), Size.b(result.size), result.layoutData)
  }
}
