package X;

import android.util.Log;

public final class ErrorLogger {
  public static void logError(String category, String message, Throwable throwable) {
    Log.e(category, message, throwable);
  }
}
