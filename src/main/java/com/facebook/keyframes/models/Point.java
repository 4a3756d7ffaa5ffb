package com.facebook.keyframes.models;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class Point implements Deserializable, Interpolable<Point> {
  public float a;
  public float b;

  @SuppressWarnings("unused")
  public Point() {}

  // Blends from this point toward the first argument, writing into the second.
  @Override
  public final Point a(Point from, Point to, float progress) {
    // Example: a = 2, from.a = 6, progress = 0.25 gives (6 - 2) * 0.25 + 2 = 3. Progress 0 gives
    // this point and 1 gives from.
    to.a = (from.a - a) * progress + a;
    to.b = (from.b - b) * progress + b;
    return to;
  }

  @Override
  public final void a(ByteBuffer byteBuffer, int byteBufferPosition) {
    a = BufferDeserializer.a(byteBuffer, byteBufferPosition, 0, 0f);
    b = BufferDeserializer.a(byteBuffer, byteBufferPosition, 1, 0f);
  }

  @Override
  public final boolean equals(Object point) {
    if (point == null) {
      return false;
    }

    if (this == point) {
      return true;
    }

    if (!(point instanceof Point)) {
      return false;
    }

    Point toUnzip = (Point) point;
    // Exact float comparison with no tolerance, so NaN coordinates never compare equal.
    return (this.a == toUnzip.a && this.b == toUnzip.b);
  }

  @Override
  public final int hashCode() {
    // Both floats are boxed so they can go through deepHashCode. Adding zero turns negative zero
    // into zero, so points that equals treats as the same also hash the same.
    return Arrays.deepHashCode(new Object[]{this.a + 0f, this.b + 0f});
  }
}
