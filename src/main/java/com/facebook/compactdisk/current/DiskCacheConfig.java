/*
 * Opaque handle to a native disk cache config, returned by the builder's native build.
 */
package com.facebook.compactdisk.current;

import com.facebook.jni.HybridClassBase;
import com.facebook.soloader.SoLoader;

public class DiskCacheConfig extends HybridClassBase {

  static {
    SoLoader.loadLibrary("compactdisk-current-jni");
  }

  private DiskCacheConfig() {}
}
