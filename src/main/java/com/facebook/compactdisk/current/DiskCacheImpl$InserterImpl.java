/*
 * Java handle given to insert callbacks as DiskCache.Inserter. The constructor is private, so no
 * other Java class can build one, and both abort and setExtra run in native code.
 */
package com.facebook.compactdisk.current;

import com.facebook.jni.HybridClassBase;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.soloader.SoLoader;

@DoNotStrip
class DiskCacheImpl$InserterImpl extends HybridClassBase implements DiskCache.Inserter {

  static {
    SoLoader.b("compactdisk-current-jni");
  }

  private DiskCacheImpl$InserterImpl() {
    // prevent instantiation
  }

  public native void abort();

  public native void setExtra(byte[] extra);
}
