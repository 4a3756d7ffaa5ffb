/*
 * Declares one boolean flag, bound by annotations to the background_sso_writer field of the
 * android_reliability_experiments cold-start experiment.
 */
package com.facebook.reliability.experiment;

import com.facebook.common.coldstartexperiments.annotations.ColdStartExperiment;
import com.facebook.common.coldstartexperiments.annotations.MobileConfigValue;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
@ColdStartExperiment(mc = "android_reliability_experiments")
public interface AndroidReliabilityExperiments {

  @MobileConfigValue(field = "background_sso_writer")
  public boolean isBackgroundSsoWriter();
}
