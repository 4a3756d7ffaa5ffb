package com.facebook.tigon;

public class TigonRetrierSummary {
  public final int retryCount;
  public final boolean canRetry;
  public final String lastRetryReason;
  public final long latencyMsRequestSentEpoch;

  public TigonRetrierSummary(int retryCount, boolean canRetry, String lastRetryReason, long latencyMsRequestSentEpoch) {
    this.retryCount = retryCount;
    this.canRetry = canRetry;
    this.lastRetryReason = lastRetryReason;
    this.latencyMsRequestSentEpoch = latencyMsRequestSentEpoch;
  }
}
