/*
 * Java handle to a native config; its private constructor blocks construction from other Java
 * classes.
 */
package com.facebook.compactdisk.current;

import com.facebook.jni.HybridClassBase;
import com.facebook.soloader.SoLoader;

@SuppressWarnings("unused")
public class FileCacheConfig extends HybridClassBase {

  static {
    SoLoader.b("compactdisk-current-jni");
  }

  private FileCacheConfig() {
    // prevent instantiation
  }

}
