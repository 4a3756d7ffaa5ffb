package com.facebook.quicklog;

/** Told of failures inside the perf logger, which must not reach the app. */
public interface QPLErrorReporter {
  void reportError(Throwable error);
}
