/*
 * Plays subdocuments in shuffled order: d() reads the index list, and each a() call hands the next
 * index to this.c.a, reshuffling once the whole list has been used.
 */
package com.facebook.keyframes.models.plugins;

import androidx.annotation.Nullable;

import com.facebook.keyframes.models.BufferDeserializer;
import com.facebook.keyframes.models.Plugin;

import java.nio.ByteBuffer;
import java.util.Random;

public final class RandomSubdocumentPlugin extends Plugin {
  // Subdocument order
  @Nullable private int[] d;
  // Position in the order
  private int e = -1;
  private Random f;

  @Override
  protected final void d() {
    ByteBuffer buffer = ByteBuffer.wrap(this.a);
    final int count = BufferDeserializer.a(buffer);
    this.d = BufferDeserializer.c(buffer, count);
  }

  @Override
  public final void a() {
    if (this.c == null || this.d == null) {
      return;
    }

    // e starts at -1, so the first call shuffles; after the last index is used, a new Fisher–Yates
    // pass starts another round.
    if (this.e < 0 || this.e >= this.d.length) {
      // Shuffle the order
      if (this.d != null) {
        if (this.f == null) {
          this.f = new Random();
        }
        for (int i = this.d.length - 1; i > 0; i--) {
          int index = this.f.nextInt(i + 1);
          final int temp = this.d[i];
          this.d[i] = this.d[index];
          this.d[index] = temp;
        }
      }
      this.e = 0;
    }
    this.c.a(this.d[this.e++]);
  }
}
