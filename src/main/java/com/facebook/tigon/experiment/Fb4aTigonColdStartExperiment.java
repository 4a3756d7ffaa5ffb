/*
 * Declares one boolean flag, bound through @MobileConfigValue to the rethrow_general_exceptions
 * field of the android_fb4a_csti cold-start experiment config.
 */
package com.facebook.tigon.experiment;

import com.facebook.common.coldstartexperiments.annotations.ColdStartExperiment;
import com.facebook.common.coldstartexperiments.annotations.MobileConfigValue;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
@ColdStartExperiment(mc = "android_fb4a_csti")
public interface Fb4aTigonColdStartExperiment {

    @MobileConfigValue(field = "rethrow_general_exceptions")
    boolean rethrowGeneralExceptions();
}
