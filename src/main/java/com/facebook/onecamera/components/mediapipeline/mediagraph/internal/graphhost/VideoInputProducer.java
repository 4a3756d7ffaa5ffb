package com.facebook.onecamera.components.mediapipeline.mediagraph.internal.graphhost;

import com.facebook.onecamera.components.anomaly.OneCameraAnomalyNotifier;
import com.facebook.onecamera.components.mediapipeline.gl.interfaces.GlInput;

/** Feeds one GL input into the media graph. */
public class VideoInputProducer {
  public final OneCameraAnomalyNotifier anomalyNotifier;
  public final GlInput input;

  public VideoInputProducer(OneCameraAnomalyNotifier anomalyNotifier, GlInput input) {
    this.anomalyNotifier = anomalyNotifier;
    this.input = input;
  }

  public VideoInputProducer(OneCameraAnomalyNotifier anomalyNotifier, GlInput input, byte unused) {
    this(anomalyNotifier, input);
  }
}
