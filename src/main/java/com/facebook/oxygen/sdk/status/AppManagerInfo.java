package com.facebook.oxygen.sdk.status;

/** The app manager package of a preload SDK: which signature it carries and whether it is enabled. */
public class AppManagerInfo {
  public enum AppManagerType {
    APP_MANAGER_OLD_SIGN,
    APP_MANAGER_NEW_SIGN,
    APP_MANAGER_UPDATE_ONLY_SIGN,
    APP_MANAGER_UNKNOWN_SIGN
  }

  public final AppManagerType type;
  public final boolean enabled;

  public AppManagerInfo(AppManagerType type, boolean enabled) {
    this.type = type;
    this.enabled = enabled;
  }
}
