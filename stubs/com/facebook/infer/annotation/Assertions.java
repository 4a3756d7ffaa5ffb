// Stand-in for the Infer annotation library's Assertions: null and condition checks that throw on failure.
package com.facebook.infer.annotation;

import javax.annotation.Nullable;

public final class Assertions {
  private Assertions() {}

  /** Asserts non-null and returns the value. */
  public static <T> T a(@Nullable T value) {
    if (value == null) {
      throw new AssertionError();
    }
    return value;
  }

  public static <T> T a(@Nullable T value, String message) {
    if (value == null) {
      throw new AssertionError(message);
    }
    return value;
  }

  /** Asserts the condition. */
  public static void a(boolean condition, String message) {
    if (!condition) {
      throw new AssertionError(message);
    }
  }

  /** Assumes non-null: returns the value as it is. */
  public static <T> T b(@Nullable T value) {
    return value;
  }
}
