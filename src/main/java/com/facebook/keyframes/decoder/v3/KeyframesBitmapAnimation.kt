/*
 * Fills the inherited alpha and bitmap indices from an asset buffer at offset i through
 * BufferDecoder.
 */
package com.facebook.keyframes.decoder.v3

import com.facebook.infer.annotation.Initializer
import com.facebook.keyframes.model.BitmapAnimation
import java.nio.ByteBuffer

class KeyframesBitmapAnimation : BitmapAnimation(), Decodable {
  @Initializer
  override fun decode(assetBuffer: ByteBuffer, i: Int) {
    this.alpha = BufferDecoder.readFloat(assetBuffer, i, 0, 0f)
    // A missing index array throws, so a decode that returns normally always leaves bitmapIndices
    // set.
    bitmapIndices = BufferDecoder.readIntArray(assetBuffer, i, 1)
        ?: throw IllegalArgumentException("bitmap indices cannot be null")
  }
}
