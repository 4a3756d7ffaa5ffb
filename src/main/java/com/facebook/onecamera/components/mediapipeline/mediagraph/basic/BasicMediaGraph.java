package com.facebook.onecamera.components.mediapipeline.mediagraph.basic;

import com.facebook.onecamera.components.anomaly.OneCameraAnomalyNotifier;
import com.facebook.onecamera.components.mediapipeline.mediagraph.interfaces.MediaGraph;

/** A media graph that passes each input frame straight to the outputs. */
public class BasicMediaGraph implements MediaGraph {
  final OneCameraAnomalyNotifier anomalyNotifier;

  public BasicMediaGraph(OneCameraAnomalyNotifier anomalyNotifier) {
    this.anomalyNotifier = anomalyNotifier;
  }
}
