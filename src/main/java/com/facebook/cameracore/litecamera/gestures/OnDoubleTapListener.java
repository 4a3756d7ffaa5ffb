package com.facebook.cameracore.litecamera.gestures;

/** Callback for responding to double tap event. */
public interface OnDoubleTapListener {

  /**
   * Callback for responding to double tap event.
   *
   * @param x Event x coordinate.
   * @param y Event y coordinate.
   * @return Returns true iff event has been consumed.
   */
  boolean onDoubleTap(int x, int y);
}
