/*
 * Declares one boolean flag, bound by annotations to the sync_fbid_on_app_init field of the
 * android_fare_anr_mitigation cold-start experiment.
 */
package com.facebook.reliability.experiment;

import com.facebook.common.coldstartexperiments.annotations.ColdStartExperiment;
import com.facebook.common.coldstartexperiments.annotations.MobileConfigValue;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
@ColdStartExperiment(mc = "android_fare_anr_mitigation")
public interface AndroidAnrReliabilityExperiments {

  @MobileConfigValue(field = "sync_fbid_on_app_init")
  public boolean isSyncFbidOnAppInit();
}
