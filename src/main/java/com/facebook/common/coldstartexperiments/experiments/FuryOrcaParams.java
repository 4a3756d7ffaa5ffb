/*
 * Marker interface that adds no members to FbColdStartExperiment.
 */
package com.facebook.common.coldstartexperiments.experiments;

public interface FuryOrcaParams extends FbColdStartExperiment {}
