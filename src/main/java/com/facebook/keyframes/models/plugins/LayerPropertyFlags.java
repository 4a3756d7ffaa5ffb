/*
 * Holds an int array that a(buffer, offset) reads from a ByteBuffer at the given offset, replacing
 * any earlier array.
 */
package com.facebook.keyframes.models.plugins;

import com.facebook.keyframes.models.BufferDeserializer;
import com.facebook.keyframes.models.Deserializable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;

import javax.annotation.Nullable;

public final class LayerPropertyFlags implements Deserializable {

  // Flag values read from the buffer
  @Nullable private int[] a;

  @Override
  public final void a(ByteBuffer buffer, int offset) {
    this.a = BufferDeserializer.c(buffer, offset);
  }

  /**
   * Source retention keeps Flags out of compiled classes.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Flags {}
}
