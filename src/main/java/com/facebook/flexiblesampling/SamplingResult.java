package com.facebook.flexiblesampling;

/** The sampling decision for one event and what it rests on. */
public class SamplingResult {
  /** 1 in samplingRate events is kept; 0 keeps none. */
  public final int samplingRate;
  public final boolean hasDownloadedSamplingPolicy;
  public final boolean isInDownloadedSamplingConfig;
  public final boolean isInSessionlessSamplingConfig;

  public SamplingResult(
      int samplingRate,
      boolean hasDownloadedSamplingPolicy,
      boolean isInDownloadedSamplingConfig,
      boolean isInSessionlessSamplingConfig) {
    this.samplingRate = samplingRate;
    this.hasDownloadedSamplingPolicy = hasDownloadedSamplingPolicy;
    this.isInDownloadedSamplingConfig = isInDownloadedSamplingConfig;
    this.isInSessionlessSamplingConfig = isInSessionlessSamplingConfig;
  }

  public static SamplingResult unsampled() {
    return new SamplingResult(1, false, false, false);
  }

  public boolean isSampled() {
    return samplingRate == 1
        || (samplingRate > 1 && java.util.concurrent.ThreadLocalRandom.current().nextInt(samplingRate) == 0);
  }
}
