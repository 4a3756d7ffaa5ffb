/*
 * Marker interface extending the cold-start experiment base, adding no members.
 */
package com.facebook.startup.experiment;

import com.facebook.common.coldstartexperiments.experiments.FbColdStartExperiment;

public interface StartupH12021Experiment extends FbColdStartExperiment{}
