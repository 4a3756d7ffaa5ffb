package com.facebook.common.hardware;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class android_wifi_diagnostics {
    public static final long c = 296810623190433311L;
  }
}
