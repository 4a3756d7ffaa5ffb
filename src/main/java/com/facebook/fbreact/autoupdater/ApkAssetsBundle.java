package com.facebook.fbreact.autoupdater;

import android.content.Context;

import com.facebook.common.appunpacker.AppUnpacker;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/** The resources shipped in the APK's assets, unpacked to files on first need. */
public class ApkAssetsBundle implements ResourceBundle {
  public final OverTheAirBundleInfo bundleInfo;
  public final Context context;
  public File baseDirectory;
  public final Map<String, AppUnpacker> assetUnpackers = new HashMap<>();
  public final Map<String, File> assetFiles = new HashMap<>();
  public final Map<File, AppUnpacker> unpackersByDirectory = new HashMap<>();

  public ApkAssetsBundle(OverTheAirBundleInfo bundleInfo) {
    this.bundleInfo = bundleInfo;
    this.context = bundleInfo.context;
  }

  @Override
  public boolean isAvailable(String resource) {
    File file = assetFiles.get(resource);
    if (file == null) {
      return false;
    }
    if (file.exists()) {
      return true;
    }
    AppUnpacker unpacker = assetUnpackers.get(resource);
    return unpacker != null && unpacker.unpack() && file.exists();
  }

  @Override
  @Nullable
  public File getFile(String resource) {
    return assetFiles.get(resource);
  }
}
