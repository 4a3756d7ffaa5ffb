package com.facebook.appupdate;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.File;

import javax.annotation.Nullable;

/** Where downloads are copied and patched, and where an installed package's APK lies. */
public class AppUpdateFilesManager {
  private final Context context;

  public AppUpdateFilesManager(Context context) {
    this.context = context;
  }

  public File getDownloadDirectory() {
    File dir = context.getExternalFilesDir("appupdate");
    if (dir == null) {
      dir = new File(context.getFilesDir(), "appupdate");
    }
    dir.mkdirs();
    return dir;
  }

  @Nullable
  public File getCurrentAppApk(String packageName) {
    try {
      ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
      File apk = info.sourceDir != null ? new File(info.sourceDir) : null;
      return apk != null && apk.isFile() ? apk : null;
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }
}
