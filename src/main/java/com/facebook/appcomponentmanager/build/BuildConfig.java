package com.facebook.appcomponentmanager.build;

import com.facebook.common.build.BuildConstants;

/** Build constants of the app component manager. */
public final class BuildConfig {
  public static final boolean IS_DEBUG = BuildConstants.IS_DEBUG_BUILD;

  private BuildConfig() {}
}
