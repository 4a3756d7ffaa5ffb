package com.facebook.compactdisk.current;

import com.facebook.jni.HybridClassBase;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.soloader.SoLoader;

@DoNotStrip
public class FileResourceImpl extends HybridClassBase implements FileResource {

  static {
    SoLoader.b("compactdisk-current-jni");
  }

  /**
   * Empty protected constructor; no initHybrid call here, so the peer is not set up from Java.
   */
  protected FileResourceImpl() {
  }

  /**
   * @return the path to the cache file
   */
  @Override
  public native String getPath();

  /**
   * @return the size of the cache file
   */
  @Override
  public native long getSize();
}
