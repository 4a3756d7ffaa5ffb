package com.facebook.quicklog.aggregation.scenariosexperiment;

import com.facebook.common.coldstartexperiments.experiments.FbColdStartExperiment;

/** Cold start switches; each keeps its default until the experiment values set it. */
public interface AggregatorScenariosExperiment extends FbColdStartExperiment {
  default boolean isImagePerfScenarioEnabled() {
    return false;
  }

  default boolean isDummyScenarioEnabled() {
    return false;
  }
}
