package com.facebook.utilisation.fbapps;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class mre_utilisation {
    public static final long g = 2293785316426212179L;
    public static final long track_images = 2970016567601089210L;
  }
}
