package com.facebook.compactdiskmodule;

/** MobileConfig parameter specifiers of the config of this name. */
public final class MC$compactdisk_global_cache_config {
  public static final long enableNewIndex = 236010847667549286L;
  public static final long verboseTracing = 317542470390687819L;
}
