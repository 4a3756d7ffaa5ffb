package com.facebook.onecamera.components.mediapipeline.gl.interfaces;

/** The area of an output a frame is drawn into. */
public interface Viewport {
  int getWidth();

  int getHeight();
}
