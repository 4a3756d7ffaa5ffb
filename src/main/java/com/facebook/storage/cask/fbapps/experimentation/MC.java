package com.facebook.storage.cask.fbapps.experimentation;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class msi_stash {
    public static final long disable_limit_cap = 1108973811569908124L;
    public static final long low_space_eviction_enabled = 671928559768337037L;
    public static final long low_space_trigger_bytes = 3763358511114889516L;
    public static final long lru_size_ratio = 2639437364712340413L;
    public static final long stale_size_ratio = 4545785826905703591L;
    public static final long unused_size_ratio = 704086212104518216L;
  }
}
