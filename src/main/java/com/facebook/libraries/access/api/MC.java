package com.facebook.libraries.access.api;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class fx_android_access_library_unified_api_fb {
    public static final long enabled = 2799117283178463711L;
  }

  public static final class fx_android_fb_access_library_unified_api {
    public static final long enabled = 3598847475495081348L;
  }
}
