package com.facebook.rendercore;

import androidx.annotation.Nullable;

/**
 * Implementations may throw; DefaultErrorReporter throws on FATAL.
 */
public interface ErrorReporterDelegate {

  /**
   * Reports a message at the given level.
   *
   * @param level log level of the message
   * @param tag a tag of what area the message is coming from
   * @param message the plain text log message
   * @param exception an optional throwable for the message
   * @param weight an extra weight passed with the message
   */
  void report(LogLevel level, String tag, String message, @Nullable Throwable exception, int weight);
}
