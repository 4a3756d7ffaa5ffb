/*
 * Declares the app version, app ID and language that the host app supplies.
 */
package com.facebook.cloudstreaming.base.appinfo;

public interface AppInfoProvider {
  String getAppVersion();
  String getAppId();

  String getLanguage();
}
