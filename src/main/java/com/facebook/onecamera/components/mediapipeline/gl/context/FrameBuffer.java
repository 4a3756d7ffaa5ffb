package com.facebook.onecamera.components.mediapipeline.gl.context;

import com.facebook.gl.Texture;

import javax.annotation.Nullable;

/** An offscreen target frames are drawn into. */
public interface FrameBuffer {
  @Nullable
  Texture getTexture();

  boolean isCacheable();

  void release();

  void reset();

  void unbind();
}
