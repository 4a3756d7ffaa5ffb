package X;

import javax.annotation.Nullable;

public final class MainHandlerProvider {

  private MainHandlerProvider() {}

  public static String classNameOf(@Nullable Object value) {
    return value == null ? "null" : value.getClass().getName();
  }
}
