package com.facebook.onecamera.components.mediapipeline.mediagraph.interfaces;

/** Renders the frames of the graph's inputs into its outputs. */
public interface MediaGraph {
}
