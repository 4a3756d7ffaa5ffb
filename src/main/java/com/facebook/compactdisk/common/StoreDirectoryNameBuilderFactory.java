/*
 * Declares a native initHybrid that takes an application ID, a UUID and a btree name, and holds a
 * HybridData field kept from stripping for native code.
 */
package com.facebook.compactdisk.common;

import com.facebook.jni.HybridData;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.soloader.SoLoader;

@DoNotStrip
public class StoreDirectoryNameBuilderFactory {
  static {
    SoLoader.loadLibrary("compactdisk-common-jni");
  }

  @DoNotStrip private HybridData mHybridData;

  private native HybridData initHybrid(
      String applicationID, String applicationUUID, String btreeName);
}
