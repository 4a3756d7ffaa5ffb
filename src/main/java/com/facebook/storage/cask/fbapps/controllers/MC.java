package com.facebook.storage.cask.fbapps.controllers;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class msi_cask {
    public static final long eviction_enabled = 2965014945449627466L;
  }

  public static final class msi_cask_sessionless {
    public static final long eviction_enabled = 1418488469237427015L;
  }
}
