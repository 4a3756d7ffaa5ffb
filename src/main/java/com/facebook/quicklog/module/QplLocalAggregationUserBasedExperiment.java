/*
 * Pairs a background-send disable flag with an int event limit, both read through fields of the
 * user_based_event_limit cold-start experiment.
 */
package com.facebook.quicklog.module;

import com.facebook.common.coldstartexperiments.annotations.ColdStartExperiment;
import com.facebook.common.coldstartexperiments.annotations.MobileConfigValue;
import com.facebook.infer.annotation.Nullsafe;

@ColdStartExperiment(mc = "user_based_event_limit")
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface QplLocalAggregationUserBasedExperiment {

  @MobileConfigValue(field = "disable_background_send")
  boolean isDisableBackgroundSend();

  /**
   * Callers must bound this int themselves.
   */
  @MobileConfigValue(field = "event_limit")
  int getEventLimit();
}
