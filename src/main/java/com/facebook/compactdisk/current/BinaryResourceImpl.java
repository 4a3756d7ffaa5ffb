/*
 * Binary resource whose reads, stream and size all come from native code; it loads the current JNI
 * library when the class initializes.
 */
package com.facebook.compactdisk.current;

import com.facebook.jni.HybridClassBase;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.soloader.SoLoader;

import java.io.InputStream;

@DoNotStrip
public class BinaryResourceImpl extends HybridClassBase implements BinaryResource {
  static {
    SoLoader.loadLibrary("compactdisk-current-jni");
  }

  /**
   * Protected and empty, so it does no Java-side setup.
   */
  protected BinaryResourceImpl() {}

  @Override
  public native InputStream openStream();

  @Override
  public native byte[] read();

  @Override
  public native byte[] read(int bufferSize);

  @Override
  public native byte[] read(int position, int numBytes);

  @Override
  public native long getSize();
}
