/*
 * Holds a path as an array of commands plus a count b of how many are in use; deserializing sets
 * the count to the array length. Interpolation writes into a caller-supplied target and reuses its
 * command array, growing it only when it is too short. Equality compares the counts and then the
 * commands.
 */
package com.facebook.keyframes.models;

import java.nio.ByteBuffer;
import java.util.Arrays;

import javax.annotation.Nullable;

public final class Path implements Deserializable, Interpolable {

  @Nullable
  public Command[] a;
  public int b;

  @SuppressWarnings("unused")
  public Path() {}

  // Blends from this path toward the first argument, writing into the second.
  @Override
  public final Object a(Object from, Object to, float progress) {
    Path fromPath = (Path) from;
    Path toPath = (Path) to;
    if (a == null || fromPath.a == null) {
      return toPath;
    }
    // Makes sure the target holds at least as many commands as this path, filling a new array with
    // fresh Command.a() entries.
    if (toPath.a == null || toPath.a.length < a.length) {
      toPath.a = new Command[a.length];
      for (int i = 0; i < a.length; i++) {
        toPath.a[i] = Command.a();
      }
    }
    // Only the first b commands are blended, so from must hold at least b commands.
    for (int i = 0; i < b; i++) {
      toPath.a[i] = a[i].a(fromPath.a[i], toPath.a[i], progress);
    }
    // The target takes this path's count, even when its array is longer than that count.
    toPath.b = b;

    return toPath;
  }

  @Override
  public final void a(ByteBuffer byteBuffer, int byteBufferPosition)
      throws IllegalAccessException, InstantiationException {
    a = BufferDeserializer.b(
        byteBuffer, byteBufferPosition, 0, Command.class);
    if (a != null) {
      b = a.length;
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == null) {
      return false;
    }

    if (this == o) {
      return true;
    }

    if (!(o instanceof Path)) {
      return false;
    }

    Path toUnzip = (Path) o;
    if (this.b != toUnzip.b) {
      return false;
    }

    // Commands are compared only when both arrays are non-null, so two paths with equal counts are
    // equal if either array is null.
    for (int i = 0; i < b; i++) {
      if (this.a != null && toUnzip.a != null &&
          !this.a[i].equals(toUnzip.a[i])) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // equals skips the commands when either array is null, so only the count can be hashed.
    return b;
  }
}
