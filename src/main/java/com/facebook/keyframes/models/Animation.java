package com.facebook.keyframes.models;

import java.nio.ByteBuffer;

import javax.annotation.Nullable;

/**
 * Represents an animation.
 */
public abstract class Animation implements Deserializable {
  /** The times at which the animation's values change. */
  @Nullable public float[] times;
  /** Curve definitions between [times]. */
  @Nullable public Tween[] tweens;

  @Override
  public void deserialize(final ByteBuffer buf, final int offset)
      throws IllegalAccessException, InstantiationException {
    times = BufferDeserializer.readFloatArray(buf, offset, 2);
    tweens = BufferDeserializer.readObjectArray(buf, offset, 3, Tween.class);
  }
}
