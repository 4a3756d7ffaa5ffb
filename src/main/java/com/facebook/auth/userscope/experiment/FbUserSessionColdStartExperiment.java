package com.facebook.auth.userscope.experiment;

import com.facebook.common.coldstartexperiments.experiments.FbColdStartExperiment;

/** Cold start switches; each keeps its default until the experiment values set it. */
public interface FbUserSessionColdStartExperiment extends FbColdStartExperiment {
  default boolean shouldReportExecutorAccess() {
    return false;
  }

  default long getReportSamplingRate() {
    return 1L;
  }
}
