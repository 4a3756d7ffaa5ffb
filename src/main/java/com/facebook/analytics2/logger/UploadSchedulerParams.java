package com.facebook.analytics2.logger;

/** Delays of the upload job, in milliseconds: it runs between minDelayMs and maxDelayMs. */
public class UploadSchedulerParams {
  public final long minDelayMs;
  public final long maxDelayMs;
  public final long minBackoffMs;
  public final long maxBackoffMs;

  public UploadSchedulerParams(long minDelayMs, long maxDelayMs, long minBackoffMs, long maxBackoffMs) {
    this.minDelayMs = minDelayMs;
    this.maxDelayMs = maxDelayMs;
    this.minBackoffMs = minBackoffMs;
    this.maxBackoffMs = maxBackoffMs;
  }
}
