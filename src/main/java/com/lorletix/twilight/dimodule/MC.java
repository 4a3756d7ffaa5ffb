package com.lorletix.twilight.dimodule;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class oculus_mobile_performance {
    public static final long n = 4370497436710692683L;
  }
}
