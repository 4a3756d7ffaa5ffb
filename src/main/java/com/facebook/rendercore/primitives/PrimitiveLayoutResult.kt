package com.facebook.rendercore.primitives

/** A packed size (com.facebook.rendercore.SizeKt) and the layout data the bind functions get. */
class PrimitiveLayoutResult(@JvmField val size: Long, @JvmField val layoutData: Any? = null)
