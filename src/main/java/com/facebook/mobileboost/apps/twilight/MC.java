package com.facebook.mobileboost.apps.twilight;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class oculus_mobile_mobileboost {
    public static final long b = 1040379622029941785L;
    public static final long c = 1643048917278932951L;
    public static final long d = 4192622991000111820L;
  }
}
