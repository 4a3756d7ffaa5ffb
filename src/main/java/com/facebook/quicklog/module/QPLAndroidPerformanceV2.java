/*
 * Exposes a single boolean getter, tagged with the use_enhanced_init field of the
 * qpl_android_performance_v2 cold-start experiment.
 */
package com.facebook.quicklog.module;

import com.facebook.common.coldstartexperiments.annotations.ColdStartExperiment;
import com.facebook.common.coldstartexperiments.annotations.MobileConfigValue;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.concurrent.ThreadSafe;

@ColdStartExperiment(mc = "qpl_android_performance_v2")
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public interface QPLAndroidPerformanceV2 {

  /**
   * A boolean getter yields no null case for callers to handle.
   */
  @MobileConfigValue(field = "use_enhanced_init")
  boolean isUseEnhancedInit();
}
