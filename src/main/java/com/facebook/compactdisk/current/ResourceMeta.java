/*
 * Java peer of native resource metadata, read through native getters for access time, modification
 * time, size and a private extra ByteBuffer.
 */
package com.facebook.compactdisk.current;

import com.facebook.jni.HybridClassBase;
import com.facebook.soloader.SoLoader;

import java.nio.ByteBuffer;

@SuppressWarnings("JniMissingFunction")
public class ResourceMeta extends HybridClassBase {

  static {
    SoLoader.b("compactdisk-current-jni");
  }

  protected ResourceMeta() {
  }

  public native long native_getAccessTime();

  public native long native_getModificationTime();

  private native ByteBuffer native_getExtra();

  public native long native_getSize();
}
