package com.facebook.startup.experiment;

import com.facebook.common.coldstartexperiments.experiments.FbColdStartExperiment;

/** A cold start experiment of this feature. */
public interface StartupFeedFetchH22023Experiment extends FbColdStartExperiment {}
