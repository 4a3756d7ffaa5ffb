package com.facebook.debug.log;

import android.util.Log;

import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.Locale;

import javax.annotation.Nullable;

/** Static logger over android.util.Log; a message with arguments is formatted first. */
public final class BLog {
  private static final String LOG_TAG = "BLog";
  private static volatile int minimumLevel = Log.VERBOSE;

  private BLog() {}

  public static boolean isLoggable(int level) {
    return level >= minimumLevel && Log.isLoggable(LOG_TAG, level);
  }

  /** Messages below the level are dropped. */
  public static void setMinimumLoggingLevel(int level) {
    minimumLevel = level;
  }

  public static void println(int level, String tag, String msg) {
    println(level, tag, null, msg);
  }

  public static void d(String tag, String msg) {
    println(Log.DEBUG, tag, null, msg);
  }

  public static void d(String tag, String msg, @Nullable Throwable tr) {
    println(Log.DEBUG, tag, tr, msg);
  }

  public static void d(String tag, String fmt, Object... args) {
    println(Log.DEBUG, tag, null, fmt, args);
  }

  public static void d(String tag, @Nullable Throwable tr, String fmt, Object... args) {
    println(Log.DEBUG, tag, tr, fmt, args);
  }

  public static void d(Class<?> cls, String fmt, Object... args) {
    println(Log.DEBUG, cls.getSimpleName(), null, fmt, args);
  }

  public static void d(Class<?> cls, @Nullable Throwable tr, String fmt, Object... args) {
    println(Log.DEBUG, cls.getSimpleName(), tr, fmt, args);
  }

  public static void log(String tag, String msg) {
    println(Log.DEBUG, tag, null, msg);
  }

  public static void log(String tag, String msg, @Nullable Throwable tr) {
    println(Log.DEBUG, tag, tr, msg);
  }

  public static void log(String tag, String fmt, Object... args) {
    println(Log.DEBUG, tag, null, fmt, args);
  }

  public static void log(String tag, @Nullable Throwable tr, String fmt, Object... args) {
    println(Log.DEBUG, tag, tr, fmt, args);
  }

  public static void log(Class<?> cls, String fmt, Object... args) {
    println(Log.DEBUG, cls.getSimpleName(), null, fmt, args);
  }

  public static void log(Class<?> cls, @Nullable Throwable tr, String fmt, Object... args) {
    println(Log.DEBUG, cls.getSimpleName(), tr, fmt, args);
  }

  public static void logFormat(String tag, String msg) {
    println(Log.DEBUG, tag, null, msg);
  }

  public static void logFormat(String tag, String msg, @Nullable Throwable tr) {
    println(Log.DEBUG, tag, tr, msg);
  }

  public static void logFormat(String tag, String fmt, Object... args) {
    println(Log.DEBUG, tag, null, fmt, args);
  }

  public static void logFormat(String tag, @Nullable Throwable tr, String fmt, Object... args) {
    println(Log.DEBUG, tag, tr, fmt, args);
  }

  public static void logFormat(Class<?> cls, String fmt, Object... args) {
    println(Log.DEBUG, cls.getSimpleName(), null, fmt, args);
  }

  public static void logFormat(Class<?> cls, @Nullable Throwable tr, String fmt, Object... args) {
    println(Log.DEBUG, cls.getSimpleName(), tr, fmt, args);
  }

  public static void logFormatted(String tag, String msg) {
    println(Log.DEBUG, tag, null, msg);
  }

  public static void logFormatted(String tag, String msg, @Nullable Throwable tr) {
    println(Log.DEBUG, tag, tr, msg);
  }

  public static void logFormatted(String tag, String fmt, Object... args) {
    println(Log.DEBUG, tag, null, fmt, args);
  }

  public static void logFormatted(String tag, @Nullable Throwable tr, String fmt, Object... args) {
    println(Log.DEBUG, tag, tr, fmt, args);
  }

  public static void logFormatted(Class<?> cls, String fmt, Object... args) {
    println(Log.DEBUG, cls.getSimpleName(), null, fmt, args);
  }

  public static void logFormatted(Class<?> cls, @Nullable Throwable tr, String fmt, Object... args) {
    println(Log.DEBUG, cls.getSimpleName(), tr, fmt, args);
  }

  public static void logMessage(String tag, String msg) {
    println(Log.DEBUG, tag, null, msg);
  }

  public static void logMessage(String tag, String msg, @Nullable Throwable tr) {
    println(Log.DEBUG, tag, tr, msg);
  }

  public static void logMessage(String tag, String fmt, Object... args) {
    println(Log.DEBUG, tag, null, fmt, args);
  }

  public static void logMessage(String tag, @Nullable Throwable tr, String fmt, Object... args) {
    println(Log.DEBUG, tag, tr, fmt, args);
  }

  public static void logMessage(Class<?> cls, String fmt, Object... args) {
    println(Log.DEBUG, cls.getSimpleName(), null, fmt, args);
  }

  public static void logMessage(Class<?> cls, @Nullable Throwable tr, String fmt, Object... args) {
    println(Log.DEBUG, cls.getSimpleName(), tr, fmt, args);
  }

  public static void info(String tag, String msg) {
    println(Log.INFO, tag, null, msg);
  }

  public static void info(String tag, String msg, @Nullable Throwable tr) {
    println(Log.INFO, tag, tr, msg);
  }

  public static void info(String tag, String fmt, Object... args) {
    println(Log.INFO, tag, null, fmt, args);
  }

  public static void info(String tag, @Nullable Throwable tr, String fmt, Object... args) {
    println(Log.INFO, tag, tr, fmt, args);
  }

  public static void info(Class<?> cls, String fmt, Object... args) {
    println(Log.INFO, cls.getSimpleName(), null, fmt, args);
  }

  public static void info(Class<?> cls, @Nullable Throwable tr, String fmt, Object... args) {
    println(Log.INFO, cls.getSimpleName(), tr, fmt, args);
  }

  public static void w(String tag, String msg) {
    println(Log.WARN, tag, null, msg);
  }

  public static void w(String tag, String msg, @Nullable Throwable tr) {
    println(Log.WARN, tag, tr, msg);
  }

  public static void w(String tag, String fmt, Object... args) {
    println(Log.WARN, tag, null, fmt, args);
  }

  public static void w(String tag, @Nullable Throwable tr, String fmt, Object... args) {
    println(Log.WARN, tag, tr, fmt, args);
  }

  public static void w(Class<?> cls, String fmt, Object... args) {
    println(Log.WARN, cls.getSimpleName(), null, fmt, args);
  }

  public static void w(Class<?> cls, @Nullable Throwable tr, String fmt, Object... args) {
    println(Log.WARN, cls.getSimpleName(), tr, fmt, args);
  }

  public static void warn(String tag, String msg) {
    println(Log.WARN, tag, null, msg);
  }

  public static void warn(String tag, String msg, @Nullable Throwable tr) {
    println(Log.WARN, tag, tr, msg);
  }

  public static void warn(String tag, String fmt, Object... args) {
    println(Log.WARN, tag, null, fmt, args);
  }

  public static void warn(String tag, @Nullable Throwable tr, String fmt, Object... args) {
    println(Log.WARN, tag, tr, fmt, args);
  }

  public static void warn(Class<?> cls, String fmt, Object... args) {
    println(Log.WARN, cls.getSimpleName(), null, fmt, args);
  }

  public static void warn(Class<?> cls, @Nullable Throwable tr, String fmt, Object... args) {
    println(Log.WARN, cls.getSimpleName(), tr, fmt, args);
  }

  public static void e(String tag, String msg) {
    println(Log.ERROR, tag, null, msg);
  }

  public static void e(String tag, String msg, @Nullable Throwable tr) {
    println(Log.ERROR, tag, tr, msg);
  }

  public static void e(String tag, String fmt, Object... args) {
    println(Log.ERROR, tag, null, fmt, args);
  }

  public static void e(String tag, @Nullable Throwable tr, String fmt, Object... args) {
    println(Log.ERROR, tag, tr, fmt, args);
  }

  public static void e(Class<?> cls, String fmt, Object... args) {
    println(Log.ERROR, cls.getSimpleName(), null, fmt, args);
  }

  public static void e(Class<?> cls, @Nullable Throwable tr, String fmt, Object... args) {
    println(Log.ERROR, cls.getSimpleName(), tr, fmt, args);
  }

  public static void error(String tag, String msg) {
    println(Log.ERROR, tag, null, msg);
  }

  public static void error(String tag, String msg, @Nullable Throwable tr) {
    println(Log.ERROR, tag, tr, msg);
  }

  public static void error(String tag, String fmt, Object... args) {
    println(Log.ERROR, tag, null, fmt, args);
  }

  public static void error(String tag, @Nullable Throwable tr, String fmt, Object... args) {
    println(Log.ERROR, tag, tr, fmt, args);
  }

  public static void error(Class<?> cls, String fmt, Object... args) {
    println(Log.ERROR, cls.getSimpleName(), null, fmt, args);
  }

  public static void error(Class<?> cls, @Nullable Throwable tr, String fmt, Object... args) {
    println(Log.ERROR, cls.getSimpleName(), tr, fmt, args);
  }

  public static void logError(String tag, String msg) {
    println(Log.ERROR, tag, null, msg);
  }

  public static void logError(String tag, String msg, @Nullable Throwable tr) {
    println(Log.ERROR, tag, tr, msg);
  }

  public static void logError(String tag, String fmt, Object... args) {
    println(Log.ERROR, tag, null, fmt, args);
  }

  public static void logError(String tag, @Nullable Throwable tr, String fmt, Object... args) {
    println(Log.ERROR, tag, tr, fmt, args);
  }

  public static void logError(Class<?> cls, String fmt, Object... args) {
    println(Log.ERROR, cls.getSimpleName(), null, fmt, args);
  }

  public static void logError(Class<?> cls, @Nullable Throwable tr, String fmt, Object... args) {
    println(Log.ERROR, cls.getSimpleName(), tr, fmt, args);
  }

  public static void logException(String tag, String msg) {
    println(Log.ERROR, tag, null, msg);
  }

  public static void logException(String tag, String msg, @Nullable Throwable tr) {
    println(Log.ERROR, tag, tr, msg);
  }

  public static void logException(String tag, String fmt, Object... args) {
    println(Log.ERROR, tag, null, fmt, args);
  }

  public static void logException(String tag, @Nullable Throwable tr, String fmt, Object... args) {
    println(Log.ERROR, tag, tr, fmt, args);
  }

  public static void logException(Class<?> cls, String fmt, Object... args) {
    println(Log.ERROR, cls.getSimpleName(), null, fmt, args);
  }

  public static void logException(Class<?> cls, @Nullable Throwable tr, String fmt, Object... args) {
    println(Log.ERROR, cls.getSimpleName(), tr, fmt, args);
  }

  private static void println(int level, String tag, @Nullable Throwable tr, String fmt, Object... args) {
    if (level < minimumLevel) {
      return;
    }
    String msg = fmt;
    if (args != null && args.length > 0) {
      try {
        msg = String.format(Locale.US, fmt, args);
      } catch (IllegalFormatException e) {
        msg = fmt + " " + Arrays.toString(args);
      }
    }
    if (tr != null) {
      msg = msg + "\n" + Log.getStackTraceString(tr);
    }
    Log.println(level, tag, msg);
  }
}
