// Stand-in for the maker's core logging facade: formats the message and writes it to android.util.Log.
package com.facebook.common.logging;

import android.util.Log;

import java.util.Locale;

public final class FLog {
  private FLog() {}

  /** Error with a cause and a formatted message. */
  public static void e(String tag, Throwable t, String format, Object... args) {
    Log.e(tag, String.format(Locale.US, format, args), t);
  }

  /** Error with a plain message. */
  public static void e(String tag, String message) {
    Log.e(tag, message);
  }

  /** Warning with a formatted message. */
  public static void w(String tag, String format, Object... args) {
    Log.w(tag, String.format(Locale.US, format, args));
  }
}
