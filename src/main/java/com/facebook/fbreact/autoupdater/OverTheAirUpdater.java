package com.facebook.fbreact.autoupdater;

import android.content.Context;

import com.facebook.common.releng.integrity.ResourceChecksumVerifier;
import com.facebook.debug.log.BLog;
import com.facebook.fbreact.autoupdater.logging.analytics2logger.Analytics2UpdaterLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.annotation.Nullable;

/**
 * Downloads the update the server offers into a staging directory, checks each file's checksum,
 * and only then swaps it in as the bundle's update directory, which AutoUpdaterImpl serves from.
 */
public class OverTheAirUpdater {
  private static final String TAG = "AutoUpdaterImpl";
  private static final String VERSION_FILE = ".version";

  private final Context context;
  private final OverTheAirBundleInfo bundleInfo;
  private final Analytics2UpdaterLogger logger;
  private final Storage storage;
  private final UpdaterHttpRequests requests;
  @Nullable private final ResourceBundle shippedBundle;
  private final ResourceChecksumVerifier verifier;

  public OverTheAirUpdater(
      Context context,
      OverTheAirBundleInfo bundleInfo,
      Analytics2UpdaterLogger logger,
      Storage storage,
      UpdaterHttpRequests requests,
      @Nullable ResourceBundle shippedBundle,
      ResourceChecksumVerifier verifier) {
    this.context = context.getApplicationContext();
    this.bundleInfo = bundleInfo;
    this.logger = logger;
    this.storage = storage;
    this.requests = requests;
    this.shippedBundle = shippedBundle;
    this.verifier = verifier;
  }

  /** Returns whether a new update was stored. Without force, an update already stored is kept. */
  public synchronized boolean update(boolean force) {
    UpdateMetadata metadata = requests.fetchMetadata(context);
    if (metadata == null || !metadata.hasUpdate()) {
      return false;
    }
    File updateDir = storage.getUpdateDirectory(bundleInfo);
    if (!force && metadata.version == storedVersion(updateDir)) {
      return false;
    }
    File staging = new File(updateDir.getParentFile(), "staging");
    try {
      deleteRecursively(staging);
      if (!staging.mkdirs()) {
        throw new IOException("Cannot create " + staging);
      }
      for (UpdateMetadata.Resource resource : metadata.resources) {
        if (isShipped(resource)) {
          continue;
        }
        File file = new File(staging, resource.name);
        requests.download(resource.downloadUri, file);
        if (!verifier.verify(file, resource.checksum)) {
          BLog.error(TAG, "Checksum mismatch for %s, update %d dropped", resource.name, metadata.version);
          deleteRecursively(staging);
          return false;
        }
      }
      try (OutputStream out = new FileOutputStream(new File(staging, VERSION_FILE))) {
        out.write(Integer.toString(metadata.version).getBytes(StandardCharsets.UTF_8));
      }
      deleteRecursively(updateDir);
      if (!staging.renameTo(updateDir)) {
        throw new IOException("Cannot move " + staging + " to " + updateDir);
      }
      return true;
    } catch (IOException | RuntimeException e) {
      BLog.error(TAG, e, "Update %d failed", metadata.version);
      deleteRecursively(staging);
      return false;
    }
  }

  private boolean isShipped(UpdateMetadata.Resource resource) throws IOException {
    if (shippedBundle == null || !shippedBundle.isAvailable(resource.name)) {
      return false;
    }
    File file = shippedBundle.getFile(resource.name);
    return file != null && verifier.verify(file, resource.checksum);
  }

  private static int storedVersion(File updateDir) {
    File file = new File(updateDir, VERSION_FILE);
    if (!file.isFile()) {
      return 0;
    }
    try {
      return Integer.parseInt(
          new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim());
    } catch (IOException | NumberFormatException e) {
      return 0;
    }
  }

  private static void deleteRecursively(File file) {
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) {
        deleteRecursively(child);
      }
    }
    file.delete();
  }
}
