package com.facebook.messaging.liteprovider.killswitch;

import com.facebook.common.coldstartexperiments.experiments.FbColdStartExperiment;

/** A cold start experiment of this feature. */
public interface FxLiteContentProviderKillswitch extends FbColdStartExperiment {}
