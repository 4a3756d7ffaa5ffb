/*
 * Static entry point that forwards reports with weight 0 to a delegate, created as a
 * DefaultErrorReporter on first use.
 */
package com.facebook.rendercore;

public class ErrorReporter {

  private ErrorReporter() {}

  private static volatile ErrorReporterDelegate delegate;

  public static void report(LogLevel level, String tag, String message) {
    getDelegate().report(level, tag, message, null, 0);
  }

  public static void report(LogLevel level, String tag, String message, Throwable exception) {
    getDelegate().report(level, tag, message, exception, 0);
  }

  public static ErrorReporterDelegate getDelegate() {
    // Double-checked locking on the volatile field creates a single default delegate even when
    // threads race on first access.
    if (delegate == null) {
      synchronized (ErrorReporter.class) {
        if (delegate == null) {
          delegate = new DefaultErrorReporter();
        }
      }
    }
    return delegate;
  }
}
