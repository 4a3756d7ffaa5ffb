/*
 * Declares two independent boolean flags under the qpl_tracer_fix cold-start experiment, each
 * getter tagged with its own field name.
 */
package com.facebook.quicklog.module;

import com.facebook.common.coldstartexperiments.annotations.ColdStartExperiment;
import com.facebook.common.coldstartexperiments.annotations.MobileConfigValue;

import javax.annotation.concurrent.ThreadSafe;

@ColdStartExperiment(mc = "qpl_tracer_fix")
@ThreadSafe
public interface QplTracerFixExperiment {

  @MobileConfigValue(field = "should_allow_tracer")
  boolean isShouldAllowTracer();

  /**
   * Read separately from should_allow_tracer; nothing here ties the two.
   */
  @MobileConfigValue(field = "should_check_is_tracing")
  boolean isShouldCheckIsTracing();
}
