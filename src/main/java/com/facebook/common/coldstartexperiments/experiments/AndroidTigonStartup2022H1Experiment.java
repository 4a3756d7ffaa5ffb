/*
 * Declares the boolean switches for one cold-start experiment. Each getter is tied by its
 * @MobileConfigValue field string to a field of the config named in @ColdStartExperiment, and the
 * interface inherits its other members from FbColdStartExperiment.
 */
package com.facebook.common.coldstartexperiments.experiments;

import com.facebook.common.coldstartexperiments.annotations.ColdStartExperiment;
import com.facebook.common.coldstartexperiments.annotations.MobileConfigValue;

import javax.annotation.concurrent.ThreadSafe;

@ColdStartExperiment(mc = "android_tigon_startup_2022_h1")
@ThreadSafe
public interface AndroidTigonStartup2022H1Experiment extends FbColdStartExperiment {

    /**
     * The annotation's field string, not the method name, decides which config field each getter
     * reports.
     */
    @MobileConfigValue(field = "decouple_app_net_session_id")
    boolean getDecoupleAppNetSessionId();

    @MobileConfigValue(field = "defer_register_listeners")
    boolean getDeferRegisterListeners();

    @MobileConfigValue(field = "defer_liger_analytics")
    boolean getDeferLigerAnalytics();

    @MobileConfigValue(field = "remove_unused_interceptors")
    boolean getRemoveUnusedInterceptors();

    @MobileConfigValue(field = "remove_all_interceptors")
    boolean getRemoveAllInterceptors();
}
