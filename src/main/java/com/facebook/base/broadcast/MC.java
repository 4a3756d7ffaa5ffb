package com.facebook.base.broadcast;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class m4a_reliability_2023 {
    public static final long use_background_dispatcher_global = 2918308436921925928L;
    public static final long use_background_dispatcher_permission = 4385384920561076435L;
  }
}
