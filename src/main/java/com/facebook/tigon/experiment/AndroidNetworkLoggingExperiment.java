/*
 * Declares three int sample weights for network logging. Each method is bound by
 * @MobileConfigValue to a field of the android_network_logging cold-start experiment config, and
 * the interface is annotated @ThreadSafe.
 */
package com.facebook.tigon.experiment;

import com.facebook.common.coldstartexperiments.annotations.ColdStartExperiment;
import com.facebook.common.coldstartexperiments.annotations.MobileConfigValue;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
@ColdStartExperiment(mc = "android_network_logging")
public interface AndroidNetworkLoggingExperiment {

    @MobileConfigValue(field = "mhr_sample_weight")
    int mhrSampleWeight();

    @MobileConfigValue(field = "mhr_fbc_sample_weight")
    int mhrFbcSampleWeight();

    @MobileConfigValue(field = "cell_tower_info_sample_weight")
    int cellTowerInfoSampleWeight();
}
