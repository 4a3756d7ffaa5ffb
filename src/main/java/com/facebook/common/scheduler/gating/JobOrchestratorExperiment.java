/*
 * Declares a cold-start experiment tied to the android_job_orchestration config, exposing one
 * boolean flag for job scheduling code to check.
 */
package com.facebook.common.scheduler.gating;

import com.facebook.common.coldstartexperiments.annotations.ColdStartExperiment;
import com.facebook.common.coldstartexperiments.annotations.MobileConfigValue;
import com.facebook.common.coldstartexperiments.experiments.FbColdStartExperiment;

import javax.annotation.concurrent.ThreadSafe;

@ColdStartExperiment(mc = "android_job_orchestration")
@ThreadSafe
public interface JobOrchestratorExperiment extends FbColdStartExperiment {

  /**
   * The annotation maps this flag to the config's use_surface_constraint field.
   */
  @MobileConfigValue(field = "use_surface_constraint")
  boolean useSurfaceConstraint();
}
