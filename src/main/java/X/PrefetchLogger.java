package X;

import com.facebook.react.bridge.ReactSoftExceptionLogger;

public final class PrefetchLogger {
  private PrefetchLogger() {}

  public static void reportError(String category, String message) {
    ReactSoftExceptionLogger.logSoftException(category, new IllegalStateException(message));
  }
}
