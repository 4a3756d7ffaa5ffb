/*
 * Decodes the plugin's byte array into a public String array of layer tags, taken from slot 0 of
 * the buffer when d() runs; d stays null until then.
 */
package com.facebook.keyframes.models.plugins;

import androidx.annotation.Nullable;

import com.facebook.keyframes.models.BufferDeserializer;
import com.facebook.keyframes.models.Plugin;

import java.nio.ByteBuffer;

public final class LayerTagsPlugin extends Plugin {

  // Layer tags
  @Nullable public String[] d;

  @Override
  protected final void d() {
    ByteBuffer buffer = ByteBuffer.wrap(this.a);
    final int count = BufferDeserializer.a(buffer);
    this.d = BufferDeserializer.b(buffer, count, 0);
  }
}
