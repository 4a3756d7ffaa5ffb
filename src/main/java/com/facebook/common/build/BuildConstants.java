package com.facebook.common.build;

public final class BuildConstants {
  public static final boolean isDebugBuild = false;
  public static final boolean IS_DEBUG_BUILD = isDebugBuild;
  public static final boolean DEBUG = isDebugBuild;
  public static final boolean DEBUG_CHECKS_ENABLED = isDebugBuild;
  public static final boolean IS_INTERNAL_BUILD = false;
  public static final boolean IS_SAPIENZ_BUILD = false;
  public static final boolean IS_E2E_BUILD = false;
  public static final boolean IS_RELEASE_BUILD = true;
  public static final boolean IS_PRODUCTION_BUILD = true;
  public static final String URL_SCHEME = "twilight";
  public static final int APP_VERSION_CODE = 1;

  private BuildConstants() {}

  public static boolean isDebugBuild() {
    return isDebugBuild;
  }

  public static boolean isInternalBuild() {
    return IS_INTERNAL_BUILD;
  }

  public static int getAppVersionCode() {
    return APP_VERSION_CODE;
  }
}
