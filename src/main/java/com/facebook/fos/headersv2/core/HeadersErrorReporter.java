package com.facebook.fos.headersv2.core;

/** Reports errors of the carrier-headers code to the app's error reporter. */
public interface HeadersErrorReporter {
  void reportError(String severity, String message);

  void reportError(String severity, String message, Throwable e);
}
