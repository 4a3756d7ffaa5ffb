/*
 * Formats a message with the US locale and logs it as an error. Debug builds then also throw
 * IllegalStateException with the same message, while release builds carry on.
 */
package com.facebook.voltron.runtime;

import com.facebook.common.build.BuildConstants;
import com.facebook.debug.log.BLog;
import com.facebook.infer.annotation.Nullsafe;

import java.util.Locale;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class AppModuleUtil {

  private AppModuleUtil() {}

  public static void logOrThrow(String tag, String fmt, Object... args) {
    String msg = String.format(Locale.US, fmt, args);

    BLog.e(tag, msg);
    if (BuildConstants.IS_DEBUG_BUILD) {
      throw new IllegalStateException(msg);
    }
  }
}
