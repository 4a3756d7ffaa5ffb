package com.lorletix.twilight.brirenex.reactpackage;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class oculus_mobile_performance {
    public static final long k = 230133349907094042L;
    public static final long q = 3625488575194631216L;
  }

  public static final class oculus_vr_communication {
    public static final long rsys_enabled = 2900460454396196572L;
  }
}
