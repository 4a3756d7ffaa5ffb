package com.facebook.analytics;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class android_logger_event_throttler {
    public static final long enabled = 4510579161088564753L;
    public static final long interval = 967075079931215136L;
    public static final long limit = 1024886289788943996L;
    public static final long option = 73068161456359401L;
  }

  public static final class fb4a_startup_h1_2022 {
    public static final long use_navigation_logger_executor = 3573644374961706503L;
  }
}
