/*
 * Declares a cold-start experiment with a single flag, bound by its annotation to one field under
 * the experiment's mc name.
 */
package com.facebook.startup.experiment;

import com.facebook.common.coldstartexperiments.annotations.ColdStartExperiment;
import com.facebook.common.coldstartexperiments.annotations.MobileConfigValue;
import com.facebook.common.coldstartexperiments.experiments.FbColdStartExperiment;

import javax.annotation.concurrent.ThreadSafe;

/**
 * Unlike StartupH12022Experiment, it carries no Nullsafe marker, only ThreadSafe.
 */
@ColdStartExperiment(mc = "fb4a_startup_h2_2021")
@ThreadSafe
public interface StartupH22021Experiment extends FbColdStartExperiment{
  @MobileConfigValue(field = "eager_bootstrap_session_delegate")
  public boolean eagerBootstrapSessionDelegate();
}
