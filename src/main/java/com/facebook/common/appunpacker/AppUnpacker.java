package com.facebook.common.appunpacker;

import android.content.Context;

import com.facebook.debug.log.BLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/** Copies files shipped in the APK's assets into a directory on disk, once. */
public class AppUnpacker {

  /** Unpacks one asset to a file of the extracted directory, unless that file is already there. */
  public static class ExistenceCheckingUnpacker {
    public final String assetName;
    public final String destinationName;

    public ExistenceCheckingUnpacker(String assetName, String destinationName) {
      this.assetName = assetName;
      this.destinationName = destinationName;
    }
  }

  public static class Builder {
    public Context context;
    public String name;
    public File extractedDirectory;
    public boolean unpackInBackground;
    public final List<ExistenceCheckingUnpacker> unpackers = new ArrayList<>();

    public AppUnpacker build() {
      final AppUnpacker unpacker = new AppUnpacker(this);
      if (unpackInBackground) {
        new Thread(
                new Runnable() {
                  @Override
                  public void run() {
                    unpacker.unpack();
                  }
                },
                "AppUnpacker-" + name)
            .start();
      }
      return unpacker;
    }
  }

  public final String name;
  public final File extractedDirectory;
  private final Context context;
  private final List<ExistenceCheckingUnpacker> unpackers;

  private AppUnpacker(Builder builder) {
    context = builder.context;
    name = builder.name;
    extractedDirectory = builder.extractedDirectory;
    unpackers = new ArrayList<>(builder.unpackers);
  }

  @Nullable
  public File getDestinationFile(String assetName) {
    for (ExistenceCheckingUnpacker unpacker : unpackers) {
      if (unpacker.assetName.equals(assetName)) {
        return new File(extractedDirectory, unpacker.destinationName);
      }
    }
    return null;
  }

  /** Returns whether every asset is on disk afterwards. */
  public synchronized boolean unpack() {
    boolean complete = true;
    for (ExistenceCheckingUnpacker unpacker : unpackers) {
      File destination = new File(extractedDirectory, unpacker.destinationName);
      if (destination.exists()) {
        continue;
      }
      try {
        copyAsset(unpacker.assetName, destination);
      } catch (IOException e) {
        BLog.error("AppUnpacker", e, "Failed to unpack %s", unpacker.assetName);
        complete = false;
      }
    }
    return complete;
  }

  private void copyAsset(String assetName, File destination) throws IOException {
    File parent = destination.getParentFile();
    if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
      throw new IOException("Cannot create " + parent);
    }
    File partial = new File(destination.getPath() + ".tmp");
    try (InputStream in = context.getAssets().open(assetName);
        OutputStream out = new FileOutputStream(partial)) {
      byte[] buffer = new byte[8192];
      int read;
      while ((read = in.read(buffer)) != -1) {
        out.write(buffer, 0, read);
      }
    }
    if (!partial.renameTo(destination)) {
      partial.delete();
      throw new IOException("Cannot move " + partial + " to " + destination);
    }
  }
}
