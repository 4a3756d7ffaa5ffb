/*
 * Sets weight from the byte at absolute index i, used as an enum ordinal; an out-of-range byte
 * throws.
 */
package com.facebook.keyframes.decoder.v3

import com.facebook.keyframes.model.TextWeight
import java.nio.ByteBuffer

class KeyframesTextWeight : TextWeight(), Decodable {
  override fun decode(assetBuffer: ByteBuffer, i: Int) {
    weight = AndroidFontWeight.values()[assetBuffer.get(i).toInt()]
  }
}
