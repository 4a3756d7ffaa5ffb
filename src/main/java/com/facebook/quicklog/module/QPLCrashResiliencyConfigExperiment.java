/*
 * Exposes one boolean, the enabled field of the qpl_android_config_v7 cold-start experiment, under
 * an interface whose name differs from that config name.
 */
package com.facebook.quicklog.module;

import com.facebook.common.coldstartexperiments.annotations.ColdStartExperiment;
import com.facebook.common.coldstartexperiments.annotations.MobileConfigValue;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.concurrent.ThreadSafe;

@ColdStartExperiment(mc = "qpl_android_config_v7")
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public interface QPLCrashResiliencyConfigExperiment {

  @MobileConfigValue(field = "enabled")
  boolean isEnabled();
}
