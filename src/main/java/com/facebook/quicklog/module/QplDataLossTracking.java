/*
 * Provides one string getter for the loss_tracking_markers_overrides field of the
 * android_qpl_data_loss_tracking cold-start experiment.
 */
package com.facebook.quicklog.module;

import com.facebook.common.coldstartexperiments.annotations.ColdStartExperiment;
import com.facebook.common.coldstartexperiments.annotations.MobileConfigValue;
import com.facebook.infer.annotation.Nullsafe;

/**
 * It declares no thread-safety contract.
 */
@ColdStartExperiment(mc = "android_qpl_data_loss_tracking")
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface QplDataLossTracking {

  @MobileConfigValue(field = "loss_tracking_markers_overrides")
  String getLossTrackingMarkersOverrides();
}
