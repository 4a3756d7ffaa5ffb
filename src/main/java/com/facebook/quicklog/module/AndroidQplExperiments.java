/*
 * Groups two boolean flags of the android_qpl_experiments cold-start experiment, each getter bound
 * by annotation to its own field name.
 */
package com.facebook.quicklog.module;

import com.facebook.common.coldstartexperiments.annotations.ColdStartExperiment;
import com.facebook.common.coldstartexperiments.annotations.MobileConfigValue;

import javax.annotation.concurrent.ThreadSafe;

/**
 * Unlike several sibling configs here, no Nullsafe mode is declared.
 */
@ColdStartExperiment(mc = "android_qpl_experiments")
@ThreadSafe
public interface AndroidQplExperiments {

  @MobileConfigValue(field = "delay_listeners_creation_v2")
  boolean isDelayListenersCreationV2();

  @MobileConfigValue(field = "user_flow_trigger_source_is_crash_resilient")
  boolean isUserFlowTriggerSourceIsCrashResilient();
}
