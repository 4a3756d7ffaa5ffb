package com.facebook.onecamera.components.mediapipeline.gl.interfaces;

import javax.annotation.Nullable;

/** A source of frames for the media graph. */
public interface GlInput {
  void setOnFrameAvailableListener(@Nullable OnFrameAvailableListener listener);

  /** Latches the input's newest frame and returns it. */
  GlFrame M_();
}
