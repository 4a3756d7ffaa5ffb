package com.facebook.fbreact.autoupdater;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Names the JS bundle the app ships and the app build it belongs to. */
public class OverTheAirBundleInfo {
  public final Context context;
  public final String bundleName;
  public final String versionName;
  private final int version;

  private OverTheAirBundleInfo(Context context, String bundleName, String versionName, int version) {
    this.context = context;
    this.bundleName = bundleName;
    this.versionName = versionName;
    this.version = version;
  }

  /** The bundle of this app, versioned by the installed version code. */
  public static OverTheAirBundleInfo create(Context context) {
    Context appContext = context.getApplicationContext();
    int versionCode;
    String versionName;
    try {
      PackageInfo info =
          appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
      versionCode = info.versionCode;
      versionName = info.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
    return new OverTheAirBundleInfo(appContext, appContext.getPackageName(), versionName, versionCode);
  }

  public int getVersion() {
    return version;
  }
}
