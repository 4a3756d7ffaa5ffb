package com.facebook.storage.keystats.fbapps;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class msi_stash {
    public static final long enabled = 2957142471993278260L;
  }
}
