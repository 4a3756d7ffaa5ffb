/*
 * Pairs a cache-enabled flag with an int caching interval, both tagged with fields of the
 * android_qpl_locagg_sessionbased cold-start experiment.
 */
package com.facebook.quicklog.module;

import com.facebook.common.coldstartexperiments.annotations.ColdStartExperiment;
import com.facebook.common.coldstartexperiments.annotations.MobileConfigValue;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.concurrent.ThreadSafe;

@ColdStartExperiment(mc = "android_qpl_locagg_sessionbased")
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public interface QplLocagg {

  @MobileConfigValue(field = "cache_enabled")
  boolean isCacheEnabled();

  /**
   * Units and bounds of the interval are not fixed here.
   */
  @MobileConfigValue(field = "caching_interval")
  int getCachingInterval();
}
