/*
 * Exposes a single boolean for the should_track_data_loss_ratio field of the
 * android_qpl_orange_box_health cold-start experiment.
 */
package com.facebook.quicklog.module;

import com.facebook.common.coldstartexperiments.annotations.ColdStartExperiment;
import com.facebook.common.coldstartexperiments.annotations.MobileConfigValue;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.concurrent.ThreadSafe;

@ColdStartExperiment(mc = "android_qpl_orange_box_health")
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public interface QplOrangeBoxHealth {

  /**
   * Being primitive, the result never needs a null check.
   */
  @MobileConfigValue(field = "should_track_data_loss_ratio")
  boolean isShouldTrackDataLossRatio();
}
