package com.facebook.common.combinedthreadpool.module;

import com.facebook.common.coldstartexperiments.experiments.FbColdStartExperiment;

/** Cold start switches; each keeps its default until the experiment values set it. */
public interface CombinedHandlersExperiment extends FbColdStartExperiment {
  /** The handler thread groups, as {"groups": [...]}; no groups by default. */
  default String getHandlerGroupsJson() {
    return "{\"groups\": []}";
  }
}
