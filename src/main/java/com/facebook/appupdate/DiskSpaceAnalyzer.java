package com.facebook.appupdate;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/** Whether the external and the internal storage have room left, reported with storage failures. */
public class DiskSpaceAnalyzer {
  private final Context context;

  public DiskSpaceAnalyzer(Context context) {
    this.context = context;
  }

  public boolean hasExternalStorage() {
    if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
      return false;
    }
    File dir = context.getExternalFilesDir(null);
    return dir != null && dir.getUsableSpace() > 0;
  }

  public boolean hasInternalStorage() {
    return context.getFilesDir().getUsableSpace() > 0;
  }
}
