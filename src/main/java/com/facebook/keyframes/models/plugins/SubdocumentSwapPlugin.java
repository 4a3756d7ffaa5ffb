/*
 * Decodes the plugin's byte array into a list of subdocument indices in buffer order; when the
 * deserializer returns null, d() leaves d null rather than making an empty list.
 */
package com.facebook.keyframes.models.plugins;

import com.facebook.keyframes.models.BufferDeserializer;
import com.facebook.keyframes.models.Plugin;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class SubdocumentSwapPlugin extends Plugin {

  // Subdocument indices
  public List<Integer> d;

  @Override
  protected final void d() {
    ByteBuffer buffer = ByteBuffer.wrap(this.a);
    final int count = BufferDeserializer.a(buffer);
    final int[] indices = BufferDeserializer.c(buffer, count);
    if (indices != null) {
      this.d = new ArrayList<>();
      for (final int index : indices) {
        d.add(index);
      }
    }
  }
}
