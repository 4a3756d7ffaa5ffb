package com.facebook.hierarchicalsessions.attribution;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class android_attribution_id {
    public static final long track_surface_links = 1389602087241159163L;
  }
}
