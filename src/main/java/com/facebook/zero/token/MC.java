package com.facebook.zero.token;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class fos_zero_rating_api {
    public static final long enabled = 147430885588481682L;
  }
}
