/*
 * Contract for model objects that fill their fields from a buffer position.
 */
package com.facebook.keyframes.models;

import java.nio.ByteBuffer;

public interface Deserializable {
  void deserialize(final ByteBuffer buffer, final int position)
      throws IllegalAccessException, InstantiationException;
}
