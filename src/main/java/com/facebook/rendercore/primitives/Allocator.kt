package com.facebook.rendercore.primitives

import android.content.Context

/** Creates the content a primitive mounts. */
interface Allocator {
  fun allocate(context: Context): Any
}
