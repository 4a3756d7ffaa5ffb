package com.facebook.primitive.canvas.model

/** A layer with an opacity (0 to 1) its nodes are drawn into. */
data class CanvasLayer(val alpha: Float)
