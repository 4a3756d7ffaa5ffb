package com.facebook.fbreact.autoupdater.otacommon;

import com.facebook.common.appunpacker.AppUnpacker;
import com.facebook.debug.log.BLog;
import com.facebook.fbreact.autoupdater.ApkAssetsBundle;
import com.facebook.fbreact.autoupdater.OverTheAirBundleInfo;
import com.facebook.fbreact.autoupdater.Storage;
import com.facebook.infer.annotation.Nullsafe;

import java.io.File;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Holds the single ApkAssetsBundle, so that its assets are unpacked and set up only once.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class AssetsBundleSingleton {
  /**
   * Null until initialize runs. Both methods lock the class, so getBundle waits until initialize
   * has finished filling in the bundle it assigned early.
   */
  @Nullable private static ApkAssetsBundle bundle = null;

  /**
   * Creates the bundle once and unpacks the given assets, keyed by unpacked path with the asset
   * path as value.
   */
  public static synchronized void initialize(
      OverTheAirBundleInfo bundleInfo, Map<String, String> unpackedPathToAssetPath) {
    // Later calls return at once, even with different bundleInfo or assets; only the first call's
    // arguments take effect.
    if (bundle != null) {
      return;
    }

    ApkAssetsBundle apkAssetsBundle = new ApkAssetsBundle(bundleInfo);
    bundle = apkAssetsBundle;
    final String bundleName = bundleInfo.bundleName;

    apkAssetsBundle.baseDirectory =
        Storage.getAssetsDirectory(apkAssetsBundle.context, apkAssetsBundle.bundleInfo);

    Set<String> unpackedPaths = unpackedPathToAssetPath.keySet();
    // All assets share one extraction directory named after the bundle, inside the bundle's assets
    // directory.
    File extractedDirectory = new File(apkAssetsBundle.baseDirectory, bundleName);

    AppUnpacker.Builder builder = new AppUnpacker.Builder();
    builder.context = apkAssetsBundle.context;
    builder.name = bundleName;
    builder.extractedDirectory = extractedDirectory;
    builder.unpackInBackground = false;
    for (String unpackedPath : unpackedPaths) {
      // Each unpacked path is passed as both arguments of the unpacker.
      builder.unpackers.add(new AppUnpacker.ExistenceCheckingUnpacker(unpackedPath, unpackedPath));
    }
    AppUnpacker appUnpacker = builder.build();

    for (Map.Entry<String, String> entry : unpackedPathToAssetPath.entrySet()) {
      String unpackedPath = entry.getKey();
      String assetPath = entry.getValue();

      File unpackedFile = appUnpacker.getDestinationFile(unpackedPath);
      // An asset with no destination is logged and left out of both maps, so lookups find no entry
      // rather than a null one.
      if (unpackedFile != null) {
        // maps each asset to its unpacker
        apkAssetsBundle.assetUnpackers.put(assetPath, appUnpacker);

        // maps each asset to its unpacked file
        apkAssetsBundle.assetFiles.put(assetPath, unpackedFile);
      } else {
        BLog.error("AutoUpdaterImpl", "No unpacker destination for asset %s", unpackedPath);
      }
    }

    // maps the extracted directory to its unpacker
    apkAssetsBundle.unpackersByDirectory.put(appUnpacker.extractedDirectory, appUnpacker);
  }

  @Nullable
  public static synchronized ApkAssetsBundle getBundle() {
    return bundle;
  }
}
