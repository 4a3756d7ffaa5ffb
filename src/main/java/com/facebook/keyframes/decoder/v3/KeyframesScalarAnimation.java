package com.facebook.keyframes.decoder.v3;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.keyframes.model.ScalarAnimation;

import java.nio.ByteBuffer;

/**
 * A scalar animation decoded from a v3 buffer: its values, keyframes and tweens.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class KeyframesScalarAnimation extends ScalarAnimation implements Decodable {
  /**
   * Fill this object's fields from the given flatbuffer.
   *
   * @param bb The buffer to read data from
   * @param offset The offset from which to read encoded data
   * @throws IllegalAccessException If instantiating a {@link Decodable} object throws it
   * @throws InstantiationException If instantiating a {@link Decodable} object throws it
   */
  @Override
  public final void decode(ByteBuffer bb, int offset)
      throws IllegalAccessException, InstantiationException {
    // Values are plain floats here, not Decodable objects.
    scalars = BufferDecoder.readFloatArray(bb, offset, 0);
    // scalars, keyValues and tweens are all required. A missing one throws
    // IllegalArgumentException, which V3Decoder reports as a KeyframesException. Tween entries
    // with a zero offset are null.
    if (scalars == null) {
      throw new IllegalArgumentException("values cannot be null");
    }
    keyValues = BufferDecoder.readFloatArray(bb, offset, 1);
    if (keyValues == null) {
      throw new IllegalArgumentException("keyframes cannot be null");
    }
    tweens = BufferDecoder.readOffsetObjectArray(bb, offset, 2, KeyframesTween.class);
    if (tweens == null) {
      throw new IllegalArgumentException("tweens cannot be null");
    }
  }
}
