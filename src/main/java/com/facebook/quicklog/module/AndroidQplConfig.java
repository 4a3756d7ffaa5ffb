/*
 * Declares two boolean getters, each tagged with a field name under the android_qpl_config
 * cold-start experiment.
 */
package com.facebook.quicklog.module;

import com.facebook.common.coldstartexperiments.annotations.ColdStartExperiment;
import com.facebook.common.coldstartexperiments.annotations.MobileConfigValue;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.concurrent.ThreadSafe;

/**
 * ThreadSafe only documents a contract; it adds no locking.
 */
@ColdStartExperiment(mc = "android_qpl_config")
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public interface AndroidQplConfig {

  @MobileConfigValue(field = "enable_instr_error_detector")
  boolean isEnableInstrErrorDetector();

  @MobileConfigValue(field = "delay_xplat_qpl")
  boolean isDelayXplatQpl();
}
