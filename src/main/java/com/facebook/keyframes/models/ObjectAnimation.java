package com.facebook.keyframes.models;

import java.nio.ByteBuffer;

import javax.annotation.Nullable;

/**
 * An animation whose values are objects. The subclass's getValueClass() supplies the class used for both the
 * single value and the array.
 */
public abstract class ObjectAnimation<T extends Deserializable> extends Animation
    implements Deserializable {
  @Nullable
  protected T c;
  @Nullable
  protected T[] d;

  @Override
  public final void a(ByteBuffer byteBuffer, int byteBufferPosition)
      throws IllegalAccessException, InstantiationException {
    // The base Animation fields are read first, from the same table position.
    super.a(byteBuffer, byteBufferPosition);
    c = BufferDeserializer.a(byteBuffer, byteBufferPosition, 0, getValueClass());
    d =
        BufferDeserializer.b(byteBuffer, byteBufferPosition, 1, getValueClass());
  }

  // Class of the values this animation holds.
  abstract Class<T> getValueClass();

  public final @Nullable T b() {
    return c;
  }

  public final @Nullable T[] c() {
    return d;
  }
}
