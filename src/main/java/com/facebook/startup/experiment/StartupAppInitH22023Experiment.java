package com.facebook.startup.experiment;

import com.facebook.common.coldstartexperiments.experiments.FbColdStartExperiment;

/** App-start experiment switches; off unless the values say otherwise. */
public interface StartupAppInitH22023Experiment extends FbColdStartExperiment {
  default boolean isDefaultExecutorWarmupEnabled() {
    return false;
  }
}
