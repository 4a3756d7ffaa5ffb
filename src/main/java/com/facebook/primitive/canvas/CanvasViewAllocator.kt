/*
 * Creates a fresh CanvasView from the given context on every allocate call.
 */
package com.facebook.primitive.canvas

import android.content.Context
import com.facebook.rendercore.primitives.Allocator

object CanvasViewAllocator : Allocator {
  override fun allocate(context: Context): Any {
    return CanvasView(context)
  }
}
