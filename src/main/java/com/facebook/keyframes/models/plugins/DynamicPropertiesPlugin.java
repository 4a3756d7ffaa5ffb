/*
 * Decodes the plugin's byte array into an array of LayerPropertyFlags: d() wraps this.a in a
 * ByteBuffer and stores what BufferDeserializer returns for slot 0 of the count it reads.
 */
package com.facebook.keyframes.models.plugins;

import com.facebook.keyframes.models.BufferDeserializer;
import com.facebook.keyframes.models.Plugin;

import java.nio.ByteBuffer;

import javax.annotation.Nullable;

public final class DynamicPropertiesPlugin extends Plugin {

  // Per-layer property flags
  @Nullable private LayerPropertyFlags[] d;

  @Override
  protected final void d() throws IllegalAccessException, InstantiationException {
    ByteBuffer buffer = ByteBuffer.wrap(this.a);
    final int count = BufferDeserializer.a(buffer);
    this.d = BufferDeserializer.b(buffer, count, 0, LayerPropertyFlags.class);
  }
}
