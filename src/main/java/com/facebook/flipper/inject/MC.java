package com.facebook.flipper.inject;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class sessionless_sonar {
    public static final long b = 2161357167098176299L;
  }
}
