/*
 * Reads two floats stored inline at the given position, a at byte offset 0 and b at offset 4, with
 * no slot lookup and no default.
 */
package com.facebook.keyframes.models;

import java.nio.ByteBuffer;

public final class Size implements Deserializable {
  public float a;
  public float b;

  @SuppressWarnings("unused")
  public Size() {}

  @Override
  public final void a(ByteBuffer byteBuffer, int byteBufferPosition) {
    a = byteBuffer.getFloat(byteBufferPosition + 0);
    b = byteBuffer.getFloat(byteBufferPosition + 4);
  }
}
