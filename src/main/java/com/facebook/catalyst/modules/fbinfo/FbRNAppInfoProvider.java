package com.facebook.catalyst.modules.fbinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import javax.annotation.Nullable;

/** The installed app's package, version name and version code, read from the package manager. */
public class FbRNAppInfoProvider {
  private final Context context;

  public FbRNAppInfoProvider(Context context) {
    this.context = context;
  }

  public String getAppId() {
    return context.getPackageName();
  }

  @Nullable
  private PackageInfo getPackageInfo() {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }

  public String getAppVersion() {
    PackageInfo info = getPackageInfo();
    return info != null && info.versionName != null ? info.versionName : "";
  }

  public int getBuildNumber() {
    PackageInfo info = getPackageInfo();
    return info != null ? (int) info.getLongVersionCode() : 0;
  }
}
