// Stand-in for the image library's object helpers: equality and a "Name{key=value, ...}" string builder.
package com.facebook.common.internal;

import javax.annotation.Nullable;

public final class Objects {
  private Objects() {}

  public static boolean a(@Nullable Object a, @Nullable Object b) {
    return a == b || (a != null && a.equals(b));
  }

  public static ToStringHelper a(Object self) {
    return new ToStringHelper(self.getClass().getSimpleName());
  }

  public static final class ToStringHelper {
    private final StringBuilder builder;
    private boolean first = true;

    ToStringHelper(String className) {
      builder = new StringBuilder(className).append('{');
    }

    public ToStringHelper a(String name, @Nullable Object value) {
      if (!first) {
        builder.append(", ");
      }
      first = false;
      builder.append(name).append('=').append(value);
      return this;
    }

    @Override
    public String toString() {
      return builder.toString() + '}';
    }
  }
}
