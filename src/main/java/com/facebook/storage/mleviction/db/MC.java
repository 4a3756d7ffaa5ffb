package com.facebook.storage.mleviction.db;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class msi_mleviction {
    public static final long fallback_interval = 983182792660228617L;
  }
}
