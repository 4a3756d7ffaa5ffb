package X;

import com.facebook.debug.log.BLog;

public final class LogUtil {
  private LogUtil() {}

  public static void logError(String tag, String message, Throwable error) {
    BLog.e(tag, message, error);
  }
}
