package com.facebook.keyframes.models;

import java.nio.ByteBuffer;

import javax.annotation.Nullable;

/** Represents a bitmap asset. */
public final class Bitmap implements Deserializable {
  /** The bitmap's dimensions. */
  public Size size;
  /** The encoded image data. */
  @Nullable public byte[] data;
  /** The asset's name. */
  @Nullable public String name;
  /** The decoded {@link android.graphics.Bitmap} associated with this asset. */
  @Nullable public android.graphics.Bitmap bitmap;

  @Override
  public final void deserialize(final ByteBuffer buf, final int offset) {
    size = new Size();
    size.deserialize(buf, BufferDeserializer.readStructOffset(buf, offset));
    data = BufferDeserializer.readByteArray(buf, offset, 1);
    name = BufferDeserializer.readString(buf, offset, 2);
  }
}
