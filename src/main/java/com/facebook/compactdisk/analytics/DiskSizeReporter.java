/*
 * Java side of a native disk size reporter; the class loads its JNI library on initialization, and
 * native code owns the state behind mHybridData, built from a DiskSizeReporterHolder by the static
 * initHybrid.
 */
package com.facebook.compactdisk.analytics;

import com.facebook.jni.HybridData;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.soloader.SoLoader;

@DoNotStrip
public class DiskSizeReporter {
  static {
    SoLoader.loadLibrary("compactdisk-analytics-jni");
  }

  @DoNotStrip private HybridData mHybridData;

  private static native HybridData initHybrid(DiskSizeReporterHolder diskSizeReporterHolder);

  public native void startRandomDiskSizeReporting();

  private native void addDirectory(String directoryName, long diskSiteIndex);
}
