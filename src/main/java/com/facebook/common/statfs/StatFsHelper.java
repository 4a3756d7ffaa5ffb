package com.facebook.common.statfs;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import javax.annotation.Nullable;

/** Reads the free space of the device's internal and external storage. */
public class StatFsHelper {
  public enum StorageType {
    INTERNAL,
    EXTERNAL
  }

  @Nullable private static StatFsHelper instance;

  public static synchronized StatFsHelper getInstance() {
    if (instance == null) {
      instance = new StatFsHelper();
    }
    return instance;
  }

  /** Bytes available to the app on that storage; 0 when it is absent or unreadable. */
  public long getAvailableStorageSpace(StorageType type) {
    File path =
        type == StorageType.INTERNAL
            ? Environment.getDataDirectory()
            : Environment.getExternalStorageDirectory();
    if (path == null || !path.exists()) {
      return 0L;
    }
    try {
      return new StatFs(path.getAbsolutePath()).getAvailableBytes();
    } catch (IllegalArgumentException e) {
      return 0L;
    }
  }
}
