// Stand-in for the realtime library's small Preconditions: a null argument throws.
package com.facebook.rti.common.guavalite.base;

public final class Preconditions {
  public static <T> T a(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static <T> T checkNotNull(T reference) {
    return a(reference);
  }

  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }
}
