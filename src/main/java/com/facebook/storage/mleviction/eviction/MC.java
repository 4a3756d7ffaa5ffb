package com.facebook.storage.mleviction.eviction;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class msi_mleviction {
    public static final long keep_store_data = 2800761967783268153L;
    public static final long skip_store_reset = 1632092848616604400L;
  }
}
