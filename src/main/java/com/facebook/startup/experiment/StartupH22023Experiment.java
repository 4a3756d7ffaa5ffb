package com.facebook.startup.experiment;

import com.facebook.common.coldstartexperiments.experiments.FbColdStartExperiment;

/** A cold start experiment of this feature. */
public interface StartupH22023Experiment extends FbColdStartExperiment {}
