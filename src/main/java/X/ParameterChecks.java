package X;

import javax.annotation.Nullable;

public final class ParameterChecks {

  private ParameterChecks() {}

  public static void checkNotNull(@Nullable Object value) {
    if (value == null) {
      throw new NullPointerException();
    }
  }
}
