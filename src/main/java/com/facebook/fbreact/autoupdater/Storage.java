package com.facebook.fbreact.autoupdater;

import android.content.Context;

import java.io.File;

/**
 * Where a bundle's files live: files/react_native_ota/<bundle>/<version>/, with "assets" for the
 * files unpacked from the APK and "update" for a downloaded bundle.
 */
public class Storage {
  private static final String ROOT = "react_native_ota";

  private final Context context;

  public Storage(Context context) {
    this.context = context.getApplicationContext();
  }

  public static File getBundleDirectory(Context context, OverTheAirBundleInfo info) {
    return new File(
        new File(new File(context.getFilesDir(), ROOT), info.bundleName),
        String.valueOf(info.getVersion()));
  }

  public static File getAssetsDirectory(Context context, OverTheAirBundleInfo info) {
    return new File(getBundleDirectory(context, info), "assets");
  }

  public static File getUpdateDirectory(Context context, OverTheAirBundleInfo info) {
    return new File(getBundleDirectory(context, info), "update");
  }

  public File getUpdateDirectory(OverTheAirBundleInfo info) {
    return getUpdateDirectory(context, info);
  }
}
