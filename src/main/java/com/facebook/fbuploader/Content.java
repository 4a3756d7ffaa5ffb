/*
 * Describes a file to upload, with its MIME type, name and byte range, and computes digests of
 * that range on demand. getDigest opens the file, has computeDigest hash the bytes from offset
 * through offset plus length, times the work, and caches each successful result under the
 * algorithm name. Because the cache belongs to the instance, later calls for the same algorithm
 * return the first digest even if the file has changed on disk.
 */
package com.facebook.fbuploader;

import android.os.SystemClock;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

/** Data source for the call. */
public class Content {
  /**
   * Keyed by the algorithm string exactly as passed; failed attempts are not stored.
   */
  private final Map<String, DigestInfo> digestCache = new HashMap<>();
  final String contentType;

  final String contentName;
  @Nullable
  public final File file;
  @Nullable public final InputStream inputStream;
  private final String absolutePath;
  public final long offset;
  public long length;

  public Content(final File file, final String contentType, final String contentFileName) {
    this.file = file;
    this.inputStream = null;
    this.absolutePath = file.getAbsolutePath();
    this.offset = 0;
    // File.length() returns 0 for a missing file, giving an empty range.
    this.length = file.length();
    this.contentType = contentType;
    this.contentName = contentFileName;
  }

  public String getContentType() {
    return contentType;
  }

  public String getContentName() {
    return contentName;
  }

  @Nullable
  private static byte[] computeDigest(
      InputStream is, String algorithm, int bufferSize, long offset, long nBytes)
      throws NoSuchAlgorithmException {
    try {
      MessageDigest md = MessageDigest.getInstance(algorithm);
      byte[] buffer = new byte[bufferSize];

      is.skip(offset);
      long i = 0;
      while (i < nBytes) {
        // Each read asks for at most bufferSize bytes and never past nBytes, and the int cast is
        // safe because the minimum is at most bufferSize. For nBytes 10000 and bufferSize 4096 the
        // requests are 4096, 4096 and 1808.
        int remaining = (int) Math.min(bufferSize, nBytes - i);
        int read = is.read(buffer, 0, remaining);
        // A stream that ends before nBytes have been read yields null, not a digest of a partial
        // range.
        if (read <= 0) {
          return null; // if we can't read, no digest
        }
        md.update(buffer, 0, read);
        i += read;
      }
      return md.digest();
    } catch (IOException e) {
      return null; // ignored, no digest
    }
  }

  /** Compute digest by given algorithm and buffer size. */
  @Nullable
  public final DigestInfo getDigest(String algorithm, int bufferSize)
      throws NoSuchAlgorithmException {
    // cached per algorithm
    if (digestCache.containsKey(algorithm)) {
      return digestCache.get(algorithm);
    }
    DigestInfo digestInfo = null;
    FileInputStream is = null;
    try {
      is = new FileInputStream(this.file);
      // Timing starts after the file is opened, so durationMs covers only skipping, reading and
      // hashing.
      long timeStart = SystemClock.uptimeMillis();

      byte[] hash = computeDigest(is, algorithm, bufferSize, this.offset, this.length);
      long tookTimeMs = SystemClock.uptimeMillis() - timeStart;
      // Only a non-null hash is cached, so a read failure is tried again on the next call.
      if (hash != null) {
        digestInfo = new DigestInfo(hash, tookTimeMs);
        digestCache.put(algorithm, digestInfo);
      }
    } catch (FileNotFoundException e) {
      // ignored, no digest
    } finally {
      try {
        if (is != null) {
          is.close();
        }
      } catch (IOException e) {
        // ignored
      }
    }
    return digestInfo;
  }

  @Immutable
  public static class DigestInfo {
    final byte[] digest;

    final long durationMs;

    public DigestInfo(byte[] digest, long durationMs) {
      this.digest = digest;
      this.durationMs = durationMs;
    }
  }
}
