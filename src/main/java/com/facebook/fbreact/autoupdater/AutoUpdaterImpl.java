package com.facebook.fbreact.autoupdater;

import android.content.Context;

import com.facebook.fbreact.autoupdater.activator.Fb4aAutoUpdater;
import com.facebook.fbreact.autoupdater.logging.analytics2logger.Analytics2UpdaterLogger;
import com.facebook.fbreact.autoupdater.otacommon.AssetsBundleSingleton;

import java.io.File;

import javax.annotation.Nullable;

/**
 * Serves the files of the JS bundle: a downloaded update when one is stored, else the copy
 * unpacked from the APK's assets.
 */
public class AutoUpdaterImpl implements Fb4aAutoUpdater {
  @Nullable private static AutoUpdaterImpl instance;

  private final Context context;
  private final OverTheAirBundleInfo bundleInfo;
  private final Analytics2UpdaterLogger logger;

  private AutoUpdaterImpl(Context context, Analytics2UpdaterLogger logger) {
    this.context = context.getApplicationContext();
    this.bundleInfo = OverTheAirBundleInfo.create(this.context);
    this.logger = logger;
  }

  public static synchronized AutoUpdaterImpl getInstance(
      Context context, Analytics2UpdaterLogger logger) {
    if (instance == null) {
      instance = new AutoUpdaterImpl(context, logger);
    }
    return instance;
  }

  /** Null when neither an update nor an unpacked asset holds the resource. */
  @Override
  @Nullable
  public String getFilePath(String resource) {
    File update = new File(Storage.getUpdateDirectory(context, bundleInfo), resource);
    if (update.isFile()) {
      logger.logBundleSelected(resource, "update");
      return update.getAbsolutePath();
    }
    ApkAssetsBundle bundle = AssetsBundleSingleton.getBundle();
    if (bundle != null && bundle.isAvailable(resource)) {
      File file = bundle.getFile(resource);
      if (file != null) {
        logger.logBundleSelected(resource, "apk");
        return file.getAbsolutePath();
      }
    }
    logger.logBundleSelected(resource, "none");
    return null;
  }
}
