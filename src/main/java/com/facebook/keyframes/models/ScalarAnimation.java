/*
 * Animation of single float values. After the base Animation fields are read, c takes slot 0, with
 * 0 passed for it, and d takes the float array from slot 1, which may be null.
 */
package com.facebook.keyframes.models;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

public final class ScalarAnimation extends Animation implements Deserializable {
  public float c;
  @Nullable
  public float[] d;

  @SuppressWarnings("unused")
  public ScalarAnimation() {}

  @Override
  public final void a(final ByteBuffer byteBuffer, final int byteBufferPosition)
      throws IllegalAccessException, InstantiationException {
    super.a(byteBuffer, byteBufferPosition);
    c = BufferDeserializer.a(byteBuffer, byteBufferPosition, 0, 0f);
    d = BufferDeserializer.d(byteBuffer, byteBufferPosition, 1);
  }
}
