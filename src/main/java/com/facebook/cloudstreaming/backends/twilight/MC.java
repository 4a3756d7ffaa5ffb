package com.facebook.cloudstreaming.backends.twilight;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class horizon_settings {
    public static final long cloud_rtc_enabled = 2646025936465712130L;
    public static final long keep_alive_enabled = 1359929993199265347L;
    public static final long max_retries = 2983202080478517552L;
    public static final long poll_interval_ms = 710493022664442667L;
    public static final long silent_retries_enabled = 2752665735876194938L;
    public static final long silent_retry_delay_ms = 761586025918201919L;
  }
}
