package com.facebook.common.combinedthreadpool.module;

import com.facebook.common.coldstartexperiments.experiments.FbColdStartExperiment;

/** A cold start experiment of this feature. */
public interface CombinedThreadPoolExperiment extends FbColdStartExperiment {}
