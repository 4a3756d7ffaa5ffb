package com.facebook.quicklog;

/** Sends a finished perf marker on as an analytics event. */
public interface HoneyClientLogger {
  void logEvent(QuickEvent quickEvent);
}
