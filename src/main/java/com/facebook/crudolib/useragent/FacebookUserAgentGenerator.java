package com.facebook.crudolib.useragent;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.util.Locale;

/**
 * The app's HTTP user agent: the system agent followed by "[FBAN/app;FBAV/version;FBBV/build;
 * FBLC/locale;FBPN/package;]".
 */
public final class FacebookUserAgentGenerator {
  private FacebookUserAgentGenerator() {}

  public static String getUserAgent(Context context, String appName) throws IOException {
    PackageInfo packageInfo;
    try {
      packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      throw new IOException(e);
    }
    String systemUserAgent = System.getProperty("http.agent");
    StringBuilder userAgent = new StringBuilder();
    if (systemUserAgent != null) {
      userAgent.append(systemUserAgent).append(' ');
    }
    return userAgent
        .append('[')
        .append(field("FBAN", appName))
        .append(field("FBAV", packageInfo.versionName))
        .append(field("FBBV", String.valueOf(packageInfo.versionCode)))
        .append(field("FBLC", Locale.getDefault().toString()))
        .append(field("FBPN", context.getPackageName()))
        .append(']')
        .toString();
  }

  private static String field(String key, String value) {
    return key + "/" + (value == null ? "null" : value.replace('/', '-').replace(';', '-')) + ";";
  }
}
