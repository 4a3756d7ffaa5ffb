package com.facebook.cameracore.litecamera.gestures;

/** Callback for responding to scale (pinch) gestures. */
public interface OnScaleGestureListener {

  boolean isZoomSupported();

  /** Reads the zoom range a gesture may move within; false when it can't be read. */
  boolean loadZoomRange();

  /**
   * @param progress Scale of the gesture so far, relative to where it began.
   * @return Returns true iff event has been consumed.
   */
  boolean onScale(float progress);
}
