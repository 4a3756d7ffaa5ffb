/*
 * Supplies fixed default SDK settings: keep alive, cloud RTC and silent retries off, 100 max
 * retries and zero retry delay.
 */
package com.facebook.cloudstreaming;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class HorizonClientSDKExperiment {
  public boolean isKeepAliveEnabled() {
    return false;
  }

  public long getPollIntervalMs() {
    // 60,000 ms, one minute.
    return 1000L * 60;
  }

  public int getMaxRetries() {
    return 100;
  }

  public boolean isCloudRtcEnabled() {
    return false;
  }

  public boolean isSilentRetriesEnabled() {
    return false;
  }

  public long getSilentRetryDelayMs() {
    return 0L;
  }
}
