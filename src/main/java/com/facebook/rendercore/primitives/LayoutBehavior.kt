package com.facebook.rendercore.primitives

/** Measures a primitive within packed size constraints. */
interface LayoutBehavior {
  fun LayoutScope.layout(constraints: Long): PrimitiveLayoutResult
}
