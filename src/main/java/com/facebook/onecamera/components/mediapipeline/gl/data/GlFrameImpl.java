package com.facebook.onecamera.components.mediapipeline.gl.data;

import com.facebook.onecamera.components.mediapipeline.gl.interfaces.GlFrame;
import com.facebook.onecamera.components.mediapipeline.gl.interfaces.Viewport;

import javax.annotation.Nullable;

/** A frame an input fills in place: texture name, viewport, texture transform and timestamp. */
public class GlFrameImpl implements GlFrame {
  public int textureId;
  @Nullable public Viewport viewport;
  @Nullable public float[] transformMatrix;
  public boolean d;
  public long timestamp;
}
