package com.facebook.xanalytics;

import com.facebook.jni.HybridData;
import com.facebook.proguard.annotations.DoNotStrip;

/** The Java side of the native analytics logger that native callers log through. */
@DoNotStrip
public abstract class XAnalyticsHolder {
  @DoNotStrip protected final HybridData mHybridData;

  protected XAnalyticsHolder(HybridData hybridData) {
    mHybridData = hybridData;
  }

  public native void logRealtimeEvent(String name, String extra);

  public native void logRealtimeEvent(String name, String samplingInfo, String extra);

  public native void flush();

  public native void cleanup();
}
