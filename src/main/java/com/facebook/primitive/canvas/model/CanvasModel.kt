package com.facebook.primitive.canvas.model

import android.graphics.Paint

/** What a canvas draws: its nodes in order, inside a layer drawn with [layerPaint] when given. */
data class CanvasModel(val children: List<CanvasNodeModel>, val layerPaint: Paint? = null)
