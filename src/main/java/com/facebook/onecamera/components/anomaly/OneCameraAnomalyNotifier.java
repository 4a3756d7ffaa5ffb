package com.facebook.onecamera.components.anomaly;

/** Receives the anomalies a camera session reports. */
public interface OneCameraAnomalyNotifier {
  void notifyAnomaly(OneCameraAnomalyType type);
}
