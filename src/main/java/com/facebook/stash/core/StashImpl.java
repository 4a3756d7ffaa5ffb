/*
 * Stores key-value entries as files in one root directory, one file per entry, named by the key
 * with reserved characters percent-encoded. Reads and writes touch each file's modification time,
 * which getTimestamp reports back, and every size figure comes from the supplied calculator.
 * Removal hands single files, or the whole root, to the trash manager instead of deleting them,
 * and insertFile recreates the root on demand.
 */
package com.facebook.stash.core;

import com.facebook.storage.bigfoot.core.size.EntrySizeCalculator;
import com.facebook.storage.trash.TrashManager;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.annotation.Nullable;

public class StashImpl implements FileStash {
  /**
   * These characters, together with '%', are escaped in file names; each has a code from 0x20 to
   * 0x7f, so it always encodes to exactly two hex digits.
   */
  private static final Set<Character> RESERVED_CHARS =
      new HashSet<>(
          Arrays.asList('<', '>', ':', '\"', '/', '\\', '|', '?', '*'));

  private final File rootDir;
  private final TrashManager trashManager;
  private final EntrySizeCalculator sizeCalculator;

  public StashImpl(File rootDir, TrashManager trashManager, EntrySizeCalculator sizeCalculator) {
    this.rootDir = rootDir;
    this.trashManager = trashManager;
    this.sizeCalculator = sizeCalculator;
  }

  @Override
  public final File getFile(String entryName) {
    // getFile and insertFile both only update the modification time. Neither creates the file, and
    // on a missing file the update fails without notice.
    return touchEntryFile(entryName);
  }

  @Override
  public final File insertFile(String entryName) {
    // Creates the root first, since removeAll may have moved it to trash; the entry file itself
    // appears only once something writes it, as getOutputStream does.
    rootDir.mkdirs();
    return touchEntryFile(entryName);
  }

  @Override
  @Nullable
  public final InputStream getInputStream(String entryName) throws IOException {
    byte[] bytes = getBytes(entryName);
    return bytes == null ? null : new ByteArrayInputStream(bytes);
  }

  @Override
  @Nullable
  public final byte[] getBytes(String entryName) throws IOException {
    File entryFile = entryFile(entryName);
    // A missing entry gives null rather than an exception; a hit refreshes the timestamp and then
    // reads the whole file into memory.
    if (!entryFile.exists()) {
      return null;
    }
    entryFile.setLastModified(System.currentTimeMillis());
    return Files.readAllBytes(entryFile.toPath());
  }

  @Override
  public final OutputStream getOutputStream(String entryName) throws IOException {
    // FileOutputStream creates or truncates the entry file, so a write replaces any earlier value.
    return new FileOutputStream(insertFile(entryName));
  }

  @Override
  public final void putBytes(String entryName, byte[] value) throws IOException {
    try (OutputStream out = getOutputStream(entryName)) {
      out.write(value);
    }
  }

  @Override
  public final boolean remove(String entryName) {
    File entryFile = entryFile(entryName);
    // The result is whatever the trash manager reports; the overload that takes a reason ignores
    // it and delegates here.
    return trashManager.moveToTrash(entryFile);
  }

  @Override
  public final boolean hasKey(String entryName) {
    File entryFile = entryFile(entryName);
    return entryFile.exists();
  }

  @Override
  public final Set<String> getAllKeys() {
    String[] fileNames = rootDir.list();
    // A missing root makes list() return null, which is handled here as having no keys.
    if ((fileNames == null) || (fileNames.length == 0)) {
      return Collections.emptySet();
    }

    Set<String> result = new LinkedHashSet<>(fileNames.length);
    for (String fileName : fileNames) {
      result.add(decodeKey(fileName));
    }
    return result;
  }

  @Override
  public final boolean remove(String entryName, int reason) {
    return remove(entryName);
  }

  @Override
  public final boolean removeAll() {
    return trashManager.moveToTrash(rootDir);
  }

  @Override
  public final int getItemCount() {
    String[] fileNames = rootDir.list();
    // Counts every name in the root, giving 0 when the directory is absent.
    return fileNames == null ? 0 : fileNames.length;
  }

  @Override
  public final long getSizeBytes() {
    long size = 0;
    File[] files = rootDir.listFiles();
    if (files != null) {
      for (File file : files) {
        size += sizeCalculator.getSize(file);
      }
    }
    return size;
  }

  @Override
  public final long getTimestamp(String entryName) {
    // File.lastModified returns 0 for a missing file, so absent entries read as time 0, and unlike
    // getBytes this call does not touch the file.
    return entryFile(entryName).lastModified();
  }

  @Override
  public final long getEntrySize(String entryName) {
    File entryFile = entryFile(entryName);
    return entryFile.exists() ? sizeCalculator.getSize(entryFile) : 0;
  }

  @Override
  public final File getBaseStoragePath_ForInternalUse() {
    return rootDir;
  }

  private File entryFile(String entryName) {
    return new File(rootDir, encodeKey(entryName));
  }

  private File touchEntryFile(String entryName) {
    final File entryFile = entryFile(entryName);
    entryFile.setLastModified(System.currentTimeMillis());
    return entryFile;
  }

  private static String encodeKey(String key) {
    final char[] chars = key.toCharArray();
    StringBuilder sb = new StringBuilder();
    for (char ch : chars) {
      // '%' is escaped too, so decoding stays unambiguous: "a/b%" becomes "a%2fb%25".
      if ((ch == '%') || RESERVED_CHARS.contains(ch)) {
        sb.append('%');
        sb.append(Integer.toHexString(ch));
      } else {
        sb.append(ch);
      }
    }
    return sb.toString();
  }

  private static String decodeKey(String key) {
    final char[] chars = key.toCharArray();
    StringBuilder sb = new StringBuilder();
    int i = 0;
    while (i < chars.length) {
      final char ch = chars[i];
      if (ch == '%') {
        // Reads the two hex digits after '%', which reverses encodeKey, so "%2f" becomes '/'; a
        // name that ends before two characters follow the '%' makes the String constructor throw.
        sb.append((char) Integer.parseInt(new String(chars, i + 1, 2), 16));
        i += 3;
      } else {
        sb.append(ch);
        ++i;
      }
    }
    return sb.toString();
  }
}
