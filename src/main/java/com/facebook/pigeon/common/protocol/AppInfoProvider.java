package com.facebook.pigeon.common.protocol;

/** The app's id, version and build number written into each batch. */
public interface AppInfoProvider {
  String getAppId();

  String getAppVersion();

  int getBuildNumber();
}
