package com.lorletix.twilight.qpl;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class oculus_vr_communication {
    public static final long enable_qpl_crash_resilience = 1508592628629605557L;
  }
}
