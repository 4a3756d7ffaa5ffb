/*
 * Reads a progress marker from the buffer: a string from slot 0, and two floats from slots 1 and 2
 * with 0 passed for each. All three fields are private and are only set here.
 */
package com.facebook.keyframes.models;

import java.nio.ByteBuffer;

import javax.annotation.Nullable;

public final class ProgressMarker implements Deserializable {
  @Nullable
  private String a;
  private float b;
  private float c;

  @Override
  public final void a(ByteBuffer byteBuffer,
                                int byteBufferPosition) {
    a = BufferDeserializer.a(byteBuffer, byteBufferPosition, 0);
    b = BufferDeserializer.a(byteBuffer, byteBufferPosition, 1, 0f);
    c = BufferDeserializer.a(byteBuffer, byteBufferPosition, 2, 0f);
  }
}
