/*
 * Wraps a native holder that bundles an analytics event reporter holder, an application UUID and a
 * scheduled executor; the constructor hands all three to native initHybrid and keeps only the
 * returned HybridData.
 */
package com.facebook.compactdisk.analytics;

import com.facebook.compactdisk.common.AnalyticsEventReporterHolder;
import com.facebook.jni.HybridData;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.soloader.SoLoader;

import java.util.concurrent.ScheduledExecutorService;

@DoNotStrip
public class DiskSizeReporterHolder {
  static {
    SoLoader.loadLibrary("compactdisk-analytics-jni");
  }

  @DoNotStrip private final HybridData mHybridData;

  public DiskSizeReporterHolder(
      AnalyticsEventReporterHolder eventReporterHolder,
      String applicationUuid,
      ScheduledExecutorService executor) {
    // The static block has already loaded the JNI library when this native call runs, because
    // class initialization completes before the constructor.
    mHybridData = initHybrid(eventReporterHolder, applicationUuid, executor);
  }

  private static native HybridData initHybrid(
      AnalyticsEventReporterHolder eventReporterHolder,
      String applicationUuid,
      ScheduledExecutorService executor);
}
