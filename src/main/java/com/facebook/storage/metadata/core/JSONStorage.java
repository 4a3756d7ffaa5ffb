/*
 * Persists one JSON object to a file and reads it back, writing to a sibling ".tmp" file first and
 * then renaming it over the target. The methods read, write and delete are synchronized on the
 * instance, so each storage object serializes its own file access. When the file can't be read or
 * parsed, read returns null rather than throwing. The static toNestedMap and toMap helpers turn a
 * parsed object into plain HashMaps, two levels or one level deep, and return an empty map if any
 * value doesn't fit that shape.
 */
package com.facebook.storage.metadata.core;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.storage.ionic.IonicFile;
import com.facebook.storage.ionic.IonicFileAppConnection;
import com.facebook.storage.ionic.IonicFileOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class JSONStorage {

  private final IonicFile file;
  private final IonicFile tmpFile;

  public JSONStorage(final IonicFile file) {
    this.file = file;
    // The temp file sits in the same directory as the target, so "meta" gets "meta.tmp".
    this.tmpFile = new IonicFile(file.getParentFile(), file.getName() + ".tmp");
  }

  @Nullable
  public final synchronized JSONObject read() {
    try {
      final String content = file.readText();
      return new JSONObject(content);
    } catch (final IOException ioe) {
      return null;
    } catch (final JSONException jsone) {
      return null;
    }
  }

  // Writes to a temporary file first, then renames it over the target file.
  public final synchronized void write(final JSONObject data) {
    try {
      final File parent = file.getParentFile();
      if (parent != null) {
        parent.mkdirs();
      }

      final IonicFile tmp = tmpFile;
      // getBytes() with no argument encodes in the platform's default charset.
      final byte[] encoded = data.toString().getBytes();

      final OutputStream tmpOutputStream;
      // Both branches write to the same temp file; the flag only picks the stream class.
      if (IonicFileAppConnection.isEnabled()) {
        tmpOutputStream = new IonicFileOutputStream(tmp);
      } else {
        tmpOutputStream = new FileOutputStream(tmp, false);
      }
      try {
        tmpOutputStream.write(encoded);
      } catch (final Throwable t) {
        // The stream is closed before the error is rethrown, and any close error is dropped so the
        // write error is the one that propagates.
        try {
          tmpOutputStream.close();
        } catch (final Throwable closeError) {
          // ignore
        }
        throw t;
      }
      tmpOutputStream.close();

      tmpFile.renameTo(file);
    } catch (final IOException ioe) {
      // Write failures are ignored.
    }
  }

  public final synchronized void delete() {
    file.delete();
    // The temp file is removed too, so no partial write is left behind.
    tmpFile.delete();
  }

  public static Map<String, Map<String, Object>> toNestedMap(final JSONObject data) {
    final Map<String, Map<String, Object>> result = new HashMap<String, Map<String, Object>>();

    try {
      final Iterator<String> keys = data.keys();

      while (keys.hasNext()) {
        final String k = keys.next();
        if (k != null) {
          result.put(k, toMap(data.getJSONObject(k)));
        }
      }
    } catch (final JSONException e) {
      // A single top-level value that is not an object discards every entry; {"a":{},"b":5} fails
      // on "b" and yields an empty map.
      result.clear();
    }

    return result;
  }

  public static Map<String, Object> toMap(final JSONObject data) {
    final Map<String, Object> result = new HashMap<String, Object>();

    try {
      final Iterator<String> keys = data.keys();

      while (keys.hasNext()) {
        final String k = keys.next();
        if (k != null) {
          result.put(k, data.get(k));
        }
      }
    } catch (final JSONException e) {
      result.clear();
    }

    return result;
  }
}
