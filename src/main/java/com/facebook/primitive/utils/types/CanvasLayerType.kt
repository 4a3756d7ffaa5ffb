package com.facebook.primitive.utils.types

/** The layer type a canvas asks for; the default takes a software layer only where needed. */
@JvmField val defaultCanvasLayerType: Int = CanvasLayerType.SOFTWARE

data class CanvasLayerType(val value: Int) {
  companion object {
    const val NONE: Int = 1
    const val SOFTWARE: Int = 2
    const val HARDWARE: Int = 4

    @JvmStatic fun hasFlag(layerType: Int, flag: Int): Boolean = layerType and flag != 0
  }
}
