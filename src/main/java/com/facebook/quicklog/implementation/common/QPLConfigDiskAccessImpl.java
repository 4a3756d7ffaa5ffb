package com.facebook.quicklog.implementation.common;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.annotation.Nullable;

/** Keeps the config files in a qpl_config folder under the app's files dir. */
public class QPLConfigDiskAccessImpl implements QPLConfigDiskAccess {
  private final File directory;

  public QPLConfigDiskAccessImpl(Context context) {
    directory = new File(context.getFilesDir(), "qpl_config");
  }

  @Override
  public ObjectInputStream openInputStream(@Nullable String fileName) throws IOException {
    FileInputStream in = new FileInputStream(file(fileName));
    try {
      return new ObjectInputStream(new BufferedInputStream(in));
    } catch (IOException e) {
      in.close();
      throw e;
    }
  }

  @Override
  public ObjectOutputStream openOutputStream(@Nullable String fileName) throws IOException {
    if (!directory.isDirectory() && !directory.mkdirs()) {
      throw new IOException("Cannot create " + directory);
    }
    return new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(file(fileName))));
  }

  private File file(@Nullable String fileName) {
    return new File(directory, fileName == null ? "default" : fileName);
  }
}
