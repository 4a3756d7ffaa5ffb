/*
 * Declares an enabled flag and an int event limit under the qpl_android_local_aggregation2
 * cold-start experiment.
 */
package com.facebook.quicklog.module;

import com.facebook.common.coldstartexperiments.annotations.ColdStartExperiment;
import com.facebook.common.coldstartexperiments.annotations.MobileConfigValue;

import javax.annotation.concurrent.ThreadSafe;

@ColdStartExperiment(mc = "qpl_android_local_aggregation2")
@ThreadSafe
public interface QplLocalAggregationExperiment {

  @MobileConfigValue(field = "enabled")
  boolean isEnabled();

  /**
   * This event_limit belongs to this config, not to the user-based one.
   */
  @MobileConfigValue(field = "event_limit")
  int getEventLimit();
}
