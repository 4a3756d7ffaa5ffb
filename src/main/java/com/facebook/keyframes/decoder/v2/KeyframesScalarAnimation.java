package com.facebook.keyframes.decoder.v2;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.keyframes.model.ScalarAnimation;
import com.facebook.keyframes.model.Tween;

import java.nio.ByteBuffer;

/**
 * Scalar Animations encompass all animations where a single floating point value needs to change
 * over time.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class KeyframesScalarAnimation extends ScalarAnimation implements Decodable {

  /**
   * Static value; -1 when absent.
   */
  float value;

  @Override
  public final void decode(final ByteBuffer byteBuffer, final int offset)
      throws IllegalAccessException, InstantiationException {
    // -1 marks a value that is not present
    this.value = BufferDecoder.readFloat(byteBuffer, offset, 0, -1.0f);
    // Each later field is read only when the earlier one is present. A null scalars array leaves
    // the animation static, which callers detect through getScalars().
    final float[] scalars = BufferDecoder.readFloatArray(byteBuffer, offset, 1);
    if (scalars == null) {
      return;
    }
    this.scalars = scalars;
    // Key values are never read without scalars, and tweens never without key values.
    final float[] keyValues = BufferDecoder.readFloatArray(byteBuffer, offset, 2);
    if (keyValues == null) {
      return;
    }
    this.keyValues = keyValues;
    final Tween[] tweens = BufferDecoder.readTableArray(byteBuffer, offset, 3, KeyframesTween.class);
    if (tweens == null) {
      return;
    }
    this.tweens = tweens;
  }
}
