package com.facebook.photos.base;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class android_image_efficiency_logging {
    public static final long sample_rate = 1872415498666245480L;
  }
}
