package com.facebook.cloudstreaming;

import com.facebook.cloudstreaming.rtccontroller.CloudStreamingException;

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

  /** A retry is taken while enabled, under the max count, for errors not in the excluded list. */
  final boolean autoRetryEnabled(CloudStreamingException error) {
    return retryEnabled
        && retryCount < retryWindowMs
        && !retryableErrors.contains(error.getMessage());
  }
}
