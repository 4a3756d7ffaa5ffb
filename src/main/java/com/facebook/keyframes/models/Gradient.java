package com.facebook.keyframes.models;

import java.nio.ByteBuffer;

import javax.annotation.Nullable;

/**
 * A gradient definition.
 */
public final class Gradient implements Deserializable {
  /**
   * The gradient's start color.
   */
  @Nullable public ColorAnimation startColor;

  /**
   * The gradient's end color.
   */
  @Nullable public ColorAnimation endColor;

  /**
   * The gradient's start point.
   */
  @Nullable public PointAnimation startPoint;

  /**
   * The gradient's end point.
   */
  @Nullable public PointAnimation endPoint;

  /**
   * The gradient's type.
   */
  public byte type;


  /**
   * Colors to use for multi-point gradients.
   */
  @Nullable public ColorArrayAnimation colors;

  /**
   * Stops positions to use for multi-point gradients.
   */
  @Nullable public ScalarArrayAnimation stops;

  @Override
  public final void deserialize(final ByteBuffer buf, final int offset)
      throws IllegalAccessException, InstantiationException {
    startColor = BufferDeserializer.readObject(buf, offset, 0, ColorAnimation.class);
    endColor = BufferDeserializer.readObject(buf, offset, 1, ColorAnimation.class);
    startPoint = BufferDeserializer.readObject(buf, offset, 2, PointAnimation.class);
    endPoint = BufferDeserializer.readObject(buf, offset, 3, PointAnimation.class);
    type = BufferDeserializer.readByte(buf, offset, 4, (byte) 0);
    colors = BufferDeserializer.readObject(buf, offset, 5, ColorArrayAnimation.class);
    stops = BufferDeserializer.readObject(buf, offset, 6, ScalarArrayAnimation.class);
  }
}
