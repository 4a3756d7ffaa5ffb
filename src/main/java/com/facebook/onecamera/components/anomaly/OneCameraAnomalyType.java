package com.facebook.onecamera.components.anomaly;

/** Anomalies the camera pipeline reports without failing. */
public enum OneCameraAnomalyType {
  GL_FRAME_BUFFER_SKIP_MAKE_CURRENT_VIDEO_OUTPUT_ERROR
}
