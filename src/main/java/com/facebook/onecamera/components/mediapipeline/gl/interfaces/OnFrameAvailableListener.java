package com.facebook.onecamera.components.mediapipeline.gl.interfaces;

/** Told each time a GL input has a new frame. */
public interface OnFrameAvailableListener {
  void onFrameAvailable();
}
