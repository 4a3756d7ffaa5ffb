package com.lorletix.common.build;

/** Build-type constants of the app; this build is a release build. */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  private BuildConfig() {}
}
