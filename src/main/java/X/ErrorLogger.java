package X;

import android.util.Log;

public final class ErrorLogger {
  public static void logError(String category, String message, Throwable throwable) {
    Log.e(category, message, throwable);
  }

  /** Logs the message after its prefix under the tag. */
  public static void logError(String prefix, String message, String tag) {
    Log.e(tag, prefix + message);
  }
}
