package com.facebook.diskfootprint.cleaner;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

/** Helps easily in dealing with file related tasks. */
public class FileUtils {
  /**
   * Determines the in-bytes size of a file or a directory. For directories this includes any files
   * and sub directories. Directories with many files can be expensive to measure.
   *
   * @param file The root of single file or directory to measure, should not be null.
   * @return the total bytes that the file or directory occupies on disk, or 0 if file is not
   *     found.
   */
  public static long sizeOf(File file) {
    if (file == null || !file.exists()) {
      return 0L;
    }
    if (!file.isDirectory()) {
      return file.length();
    }
    // A directory's own length is counted, and each subdirectory's length is added when it is
    // listed.
    long size = file.length();
    List linkedList = new LinkedList();
    linkedList.add(file);
    // Breadth-first with a queue instead of recursion. A directory that vanishes, or whose
    // listFiles returns null, adds nothing more.
    while (!linkedList.isEmpty()) {
      File dir = (File) linkedList.remove(0);
      if (dir.exists()) {
          File[] listFiles = dir.listFiles();
          if (listFiles != null && listFiles.length != 0) {
              for (File child : listFiles) {
                size += child.length();
                if (child.isDirectory()) {
                  linkedList.add(child);
                }
              }
          }
      }
    }
    return size;
  }
}
