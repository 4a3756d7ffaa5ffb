package com.facebook.catalyst.modules.analytics;

import com.facebook.catalyst.modules.fbinfo.FbRNAppInfoProvider;
import com.facebook.pigeon.common.protocol.AppInfoProvider;

/** Gives the analytics logger the app's id, version and build number. */
public class AnalyticsAppInfoProvider implements AppInfoProvider {
  private final FbRNAppInfoProvider appInfo;

  public AnalyticsAppInfoProvider(FbRNAppInfoProvider appInfo) {
    this.appInfo = appInfo;
  }

  @Override
  public String getAppId() {
    return appInfo.getAppId();
  }

  @Override
  public String getAppVersion() {
    return appInfo.getAppVersion();
  }

  @Override
  public int getBuildNumber() {
    return appInfo.getBuildNumber();
  }
}
