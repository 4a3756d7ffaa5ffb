/*
 * Declares one enabled flag read from the qpl_android_health cold-start experiment, with a
 * thread-safety contract but no Nullsafe mode.
 */
package com.facebook.quicklog.module;

import com.facebook.common.coldstartexperiments.annotations.ColdStartExperiment;
import com.facebook.common.coldstartexperiments.annotations.MobileConfigValue;

import javax.annotation.concurrent.ThreadSafe;

@ColdStartExperiment(mc = "qpl_android_health")
@ThreadSafe
public interface QplHealthMonitoringExperiment {

  @MobileConfigValue(field = "enabled")
  boolean isEnabled();
}
