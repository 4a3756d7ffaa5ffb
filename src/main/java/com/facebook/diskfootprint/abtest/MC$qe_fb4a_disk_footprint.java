package com.facebook.diskfootprint.abtest;

/** MobileConfig parameter specifiers of the config of this name. */
public final class MC$qe_fb4a_disk_footprint {
  public static final long cleanupIntervalMinutes = 3654483246033256530L;
  public static final long cleanupPaths = 2992130468946012389L;
  public static final long cleanupSpaceThreshold = 1557894479915242790L;
}
