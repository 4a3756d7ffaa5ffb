/*
 * Reads a tween from the buffer: a byte from slot 0, with 0 passed for it, and two Point values
 * from slots 1 and 2, either of which may be null.
 */
package com.facebook.keyframes.models;

import java.nio.ByteBuffer;

import javax.annotation.Nullable;

public final class Tween implements Deserializable {
  public byte a;
  @Nullable
  public Point b;
  @Nullable
  public Point c;

  @SuppressWarnings("unused")
  public Tween() {}

  @Override
  public final void a(ByteBuffer byteBuffer, int byteBufferPosition)
      throws IllegalAccessException, InstantiationException {
    a = BufferDeserializer.a(byteBuffer, byteBufferPosition, 0, (byte) 0);
    b = BufferDeserializer.a(byteBuffer, byteBufferPosition, 1, Point.class);
    c = BufferDeserializer.a(byteBuffer, byteBufferPosition, 2, Point.class);
  }
}
