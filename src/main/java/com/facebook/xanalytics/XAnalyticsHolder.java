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
}
