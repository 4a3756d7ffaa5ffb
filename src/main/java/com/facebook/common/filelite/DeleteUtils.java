package com.facebook.common.filelite;

import java.io.File;

import javax.annotation.Nullable;

/** Deletes files and directory trees. */
public final class DeleteUtils {
  private DeleteUtils() {}

  /** Deletes the file, or the directory with everything under it; true when nothing is left. */
  public static boolean deleteRecursively(@Nullable File file) {
    if (file == null) {
      return true;
    }
    File[] children = file.isDirectory() ? file.listFiles() : null;
    if (children != null) {
      for (File child : children) {
        deleteRecursively(child);
      }
    }
    return file.delete() || !file.exists();
  }
}
