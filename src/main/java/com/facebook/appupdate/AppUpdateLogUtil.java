/*
 * Decides whether update-library logging is on, and writes formatted INFO or DEBUG messages under
 * the AppUpdateLib tag.
 */
package com.facebook.appupdate;

import android.util.Log;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.debug.log.BLog;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class AppUpdateLogUtil {
  /**
   * Returns false until AppUpdateInjector is initialized; after that it returns the
   * appupdatelib_logging preference, which defaults to false.
   */
  public static boolean isLoggingEnabled() {
    return AppUpdateInjector.isInitialized()
        && AppUpdateInjector.getInstance()
            .getPreferences()
            .getBoolean("appupdatelib_logging", false);
  }

  /**
   * Logs whether or not the switch is on; callers check isLoggingEnabled first.
   */
  public static void logInfo(
      final String format, final Object... formatArgs) {
    BLog.println(Log.INFO, "AppUpdateLib", StringFormatUtil.formatStrLocaleSafe(format, formatArgs));
  }

  public static void logDebug(
      final String format, final Object... formatArgs) {
    BLog.println(Log.DEBUG, "AppUpdateLib", StringFormatUtil.formatStrLocaleSafe(format, formatArgs));
  }
}
