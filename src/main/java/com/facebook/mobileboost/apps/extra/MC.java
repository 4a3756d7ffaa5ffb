package com.facebook.mobileboost.apps.extra;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class mobileboost_blacklisted_configurations {
    public static final long key = 4528845480131381232L;
  }

  public static final class mobileboost_device_optimizations {
    public static final long key = 2815117038002446475L;
  }
}
