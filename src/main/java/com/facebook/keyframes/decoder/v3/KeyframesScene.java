package com.facebook.keyframes.decoder.v3;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.keyframes.model.Scene;

import java.nio.ByteBuffer;

/**
 * Represents an element in the Keyframes animation representation that holds a root layer.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class KeyframesScene extends Scene implements Decodable {
  /**
   * Fill this object's fields from the given flatbuffer.
   *
   * @param bb The buffer to copy data from
   * @param offset The offset within that buffer from which to copy
   * @throws IllegalAccessException If instantiating a Decodable object throws it
   * @throws InstantiationException If instantiating a Decodable object throws it
   */
  @Override
  public final void decode(ByteBuffer bb, int offset)
      throws IllegalAccessException, InstantiationException {
    // type reads as 0 when unset. The slot layout differs from the v2 scene: size is at 1, width
    // and height at 2 and 3, and progress markers at 5.
    type = BufferDecoder.readInt(bb, offset, 0, 0);

    // size is read inline and is required.
    size = BufferDecoder.readObject(bb, offset, 1, KeyframesSize.class);
    if (size == null) {
      throw new IllegalArgumentException("size cannot be null");
    }

    width = BufferDecoder.readFloat(bb, offset, 2, 0);
    height = BufferDecoder.readFloat(bb, offset, 3, 0);

    // A root layer is required.
    rootLayer = BufferDecoder.readOffsetObject(bb, offset, 4, KeyframesLayer.class);
    if (rootLayer == null) {
      throw new IllegalArgumentException("root layer cannot be null");
    }

    // Optional, and null when unset.
    progressMarkers =
        BufferDecoder.readOffsetObjectArray(bb, offset, 5, KeyframesProgressMarker.class);
  }
}
