/*
 * Declares a single enabled flag bound to the android_idle_perf_metrics_write cold-start
 * experiment through the annotation on its getter.
 */
package com.facebook.quicklog.module;

import com.facebook.common.coldstartexperiments.annotations.ColdStartExperiment;
import com.facebook.common.coldstartexperiments.annotations.MobileConfigValue;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.concurrent.ThreadSafe;

@ColdStartExperiment(mc = "android_idle_perf_metrics_write")
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public interface QPLIdlePerfMetricsWrite {

  /**
   * Only a boolean is read; no size or list accompanies it.
   */
  @MobileConfigValue(field = "enabled")
  boolean isEnabled();
}
