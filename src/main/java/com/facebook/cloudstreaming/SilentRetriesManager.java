package com.facebook.cloudstreaming;

import java.util.List;

/**
 * Holds retry settings. retryCount starts at 0 and is the only mutable field.
 */
public class SilentRetriesManager {

  public SilentRetriesManager(
      boolean retryEnabled,
      List<String> retryableErrors,
      long retryWindowMs,
      long maxRetryDelayMs) {
    this.retryEnabled = retryEnabled;
    this.retryableErrors = retryableErrors;
    this.retryWindowMs = retryWindowMs;
    this.maxRetryDelayMs = maxRetryDelayMs;
  }

  final boolean retryEnabled;
  final List<String> retryableErrors;
  final long retryWindowMs;
  final long maxRetryDelayMs;
  int retryCount = 0;
}
