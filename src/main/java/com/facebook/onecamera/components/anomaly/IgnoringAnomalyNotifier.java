package com.facebook.onecamera.components.anomaly;

/** Drops every anomaly it is told of. */
public class IgnoringAnomalyNotifier implements OneCameraAnomalyNotifier {
  public static final IgnoringAnomalyNotifier INSTANCE = new IgnoringAnomalyNotifier();

  @Override
  public final void notifyAnomaly(OneCameraAnomalyType type) {}
}
