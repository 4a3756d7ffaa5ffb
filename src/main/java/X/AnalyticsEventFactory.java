package X;

import java.util.Objects;

import javax.annotation.Nullable;

public final class AnalyticsEventFactory {

  private AnalyticsEventFactory() {}

  public static IllegalArgumentException newIllegalArgument(String message, String detail) {
    return new IllegalArgumentException(message + detail);
  }

  public static int hashOf(@Nullable Object value) {
    return Objects.hashCode(value);
  }
}
