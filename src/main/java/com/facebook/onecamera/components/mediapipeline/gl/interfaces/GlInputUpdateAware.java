package com.facebook.onecamera.components.mediapipeline.gl.interfaces;

/** An input that lays itself out again when its size or the output's size changes. */
public interface GlInputUpdateAware {
  Viewport updateInput(
      int inputWidth,
      int inputHeight,
      int outputWidth,
      int outputHeight,
      int deviceRotation,
      int outputRotation,
      int outputFlag,
      boolean mirrored);
}
