package com.lorletix.twilight.modules.casting.phone;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class oculus_casting {
    public static final long ignore_errors_when_connected = 4249379075371867407L;
    public static final long state_telemetry_enabled = 958193590766125094L;
    public static final long video_encoder_factory_flag = 1774905697433422446L;
  }
}
