package com.facebook.onecamera.components.surfacepipe.basic;

/** A size the media pipeline is laid out for in place of the preview's own size. */
public interface MediaPipelineSizeOverride {
  int getWidth();

  int getHeight();
}
