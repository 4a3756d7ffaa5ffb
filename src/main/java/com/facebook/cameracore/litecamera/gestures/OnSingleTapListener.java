package com.facebook.cameracore.litecamera.gestures;

/** Callback for responding to single tap event. */
public interface OnSingleTapListener {

  /**
   * Callback for responding to single tap event.
   *
   * @param x Event x coordinate.
   * @param y Event y coordinate.
   * @return Returns true iff event has been consumed.
   */
  boolean onSingleTap(int x, int y);
}
