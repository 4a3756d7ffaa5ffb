package com.facebook.storage.preferences.lightprefs.fbapps;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class msi_cask_sessionless {
    public static final long enabled = 967229356097642278L;
  }
}
