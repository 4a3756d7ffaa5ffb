package com.facebook.xanalytics;

import com.facebook.jni.HybridData;
import com.facebook.proguard.annotations.DoNotStrip;

/** A native analytics logger whose calls land on the given adapter. */
@DoNotStrip
public class XAnalyticsAdapterHolder extends XAnalyticsHolder {
  @DoNotStrip private final XAnalyticsAdapter adapter;

  public XAnalyticsAdapterHolder(XAnalyticsAdapter adapter) {
    super(initHybrid(adapter));
    this.adapter = adapter;
  }

  private static native HybridData initHybrid(XAnalyticsAdapter adapter);
}
