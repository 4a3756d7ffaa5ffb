/*
 * Pairs an enabled flag with a domains string, both read from fields of the
 * android_qpl_context_propagation cold-start experiment.
 */
package com.facebook.quicklog.module;

import com.facebook.common.coldstartexperiments.annotations.ColdStartExperiment;
import com.facebook.common.coldstartexperiments.annotations.MobileConfigValue;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.concurrent.ThreadSafe;

@ColdStartExperiment(mc = "android_qpl_context_propagation")
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public interface QPLContextPropagation {

  @MobileConfigValue(field = "enabled")
  boolean isEnabled();

  /**
   * The string's format is not defined here, and it carries no Nullable mark.
   */
  @MobileConfigValue(field = "domains")
  String getDomains();
}
