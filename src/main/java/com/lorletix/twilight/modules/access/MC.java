package com.lorletix.twilight.modules.access;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class twilight_android_access_control {
    public static final long b = 172813082704414870L;
    public static final long e = 4473057487846772307L;
    public static final long f = 919548100120389238L;
    public static final long g = 4348150271808589752L;
  }
}
