/*
 * Exposes the cancel_on_background boolean of the android_qpl_userflow cold-start experiment
 * through one getter.
 */
package com.facebook.quicklog.module;

import com.facebook.common.coldstartexperiments.annotations.ColdStartExperiment;
import com.facebook.common.coldstartexperiments.annotations.MobileConfigValue;

import javax.annotation.concurrent.ThreadSafe;

/**
 * No Nullsafe mode is declared here.
 */
@ColdStartExperiment(mc = "android_qpl_userflow")
@ThreadSafe
public interface QplUserFlowExperiment {

  @MobileConfigValue(field = "cancel_on_background")
  boolean isCancelOnBackground();
}
