/*
 * Declares one boolean getter tagged with the should_collect_userids_for_verification field of the
 * android_qpl_config_sessionless cold-start experiment.
 */
package com.facebook.quicklog.module;

import com.facebook.common.coldstartexperiments.annotations.ColdStartExperiment;
import com.facebook.common.coldstartexperiments.annotations.MobileConfigValue;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.concurrent.ThreadSafe;

@ColdStartExperiment(mc = "android_qpl_config_sessionless")
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public interface AndroidQplConfigSessionless {

  /**
   * Lookup goes by the annotated field string, not by the getter name.
   */
  @MobileConfigValue(field = "should_collect_userids_for_verification")
  boolean shouldCollectUserIdsForVerification();
}
