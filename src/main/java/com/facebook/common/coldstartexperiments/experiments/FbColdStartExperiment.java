package com.facebook.common.coldstartexperiments.experiments;

/** Marks an interface whose values the cold start experiments hold. */
public interface FbColdStartExperiment {}
