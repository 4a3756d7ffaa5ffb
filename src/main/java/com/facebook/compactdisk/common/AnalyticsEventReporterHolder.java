/*
 * Binds an XAnalyticsLogger to a native peer; the constructor passes the logger to native
 * initHybrid after the static block loads the common JNI library.
 */
package com.facebook.compactdisk.common;

import com.facebook.jni.HybridData;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.soloader.SoLoader;

@DoNotStrip
public class AnalyticsEventReporterHolder {

  static {
    SoLoader.loadLibrary("compactdisk-common-jni");
  }

  @DoNotStrip private final HybridData mHybridData;

  public AnalyticsEventReporterHolder(final XAnalyticsLogger logger) {
    mHybridData = initHybrid(logger);
  }

  private native HybridData initHybrid(XAnalyticsLogger logger);
}
