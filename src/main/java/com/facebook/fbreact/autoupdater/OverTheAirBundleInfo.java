package com.facebook.fbreact.autoupdater;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Names the JS bundle the app ships and the app build it belongs to. */
public class OverTheAirBundleInfo {
  public final Context context;
  public final String bundleName;
  private final int version;

  private OverTheAirBundleInfo(Context context, String bundleName, int version) {
    this.context = context;
    this.bundleName = bundleName;
    this.version = version;
  }

  /** The bundle of this app, versioned by the installed version code. */
  public static OverTheAirBundleInfo create(Context context) {
    Context appContext = context.getApplicationContext();
    int versionCode;
    try {
      PackageInfo info =
          appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
      versionCode = info.versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
    return new OverTheAirBundleInfo(appContext, appContext.getPackageName(), versionCode);
  }

  public int getVersion() {
    return version;
  }
}
