package com.facebook.photos.base.analytics.efficiency.fetch;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class android_image_efficiency_logging {
    public static final long disableRequestSuccess = 3357268593887420281L;
    public static final long enabled = 3533022775121970352L;
    public static final long logUriHash = 2482950247206792041L;
    public static final long loggingIntervalMs = 2256027876438661155L;
    public static final long min_refetch_interval_ms = 1291983763711735670L;
    public static final long sample_rate = 1872415498666245480L;
    public static final long simpleLoggingEnabled = 2355757195020678979L;
  }
}
