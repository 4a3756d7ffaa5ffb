package com.facebook.keyframes.models;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * b is the number of valid entries in a. It is less than a.length when a blend reuses a longer
 * target array.
 */
public final class ScalarArray implements Deserializable, Interpolable {
  @Nullable
  private float[] a;
  private int b = 0;

  @SuppressWarnings("unused")
  public ScalarArray() {}

  // Blends from these values toward the first argument, writing into the second.
  @Override
  public final Object a(Object from, Object to, float progress) {
    ScalarArray fromArray = (ScalarArray) from;
    ScalarArray toArray = (ScalarArray) to;
    if (a == null || fromArray.a() == null) {
      return toArray;
    }
    // The target array is replaced only when it is missing or too short. b then marks how much of
    // it is valid.
    if (toArray.a == null || toArray.a.length < b) {
      toArray.a = new float[b];
    }
    toArray.b = b;
    // The loop covers b entries, so fromArray must hold at least that many values.
    for (int i = 0; i < b; i++) {
      // Example: a[i] = 1, from = 3, progress = 0.5 gives (3 - 1) * 0.5 + 1 = 2.
      toArray.a[i] = (fromArray.a()[i] - a[i]) * progress + a[i];
    }
    return toArray;
  }

  // Returns only the first b values, copying when the backing array is longer.
  @Nullable
  public final float[] a() {
    if (a == null) {
      return null;
    }
    if (b == a.length) {
      return a;
    }
    return Arrays.copyOfRange(a, 0, b);
  }

  @Override
  public final void a(ByteBuffer byteBuffer, int byteBufferPosition) {
    a = BufferDeserializer.d(byteBuffer, byteBufferPosition, 0);
    if (a != null) {
      b = a.length;
    }
  }
}
