package com.lorletix.twilight.brirenex.modules.analytics;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class tw_android_telemetry_control {
    public static final long c = 4428470988860220243L;
  }
}
