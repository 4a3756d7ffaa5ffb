/*
 * Bundles a path's flags and relative directory from PathsRegistry into one Pair, flags first.
 */
package com.facebook.storage.annotation.support;

import android.util.Pair;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.storage.PathsRegistry;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class StorageRegistryPathGen {
  // Placeholder keys that registered paths may contain.
  static final String[] RESERVED_KEYS = new String[] {
    "__subdir__",
    "__version__",
    "__scope__",
  };

  /**
   * An unlisted id still yields a pair, holding flags 0 and a null path, rather than null itself.
   */
  public static Pair<Integer, String> getPathInfo(int id) {
    int flags = PathsRegistry.getPathFlags(id);
    String path = PathsRegistry.getDirectoryPath(id);
    return new Pair<Integer, String>(flags, path);
  }
}
