package com.facebook.onecamera.components.mediapipeline.gl.data;

import com.facebook.onecamera.components.mediapipeline.gl.interfaces.GlFrame;
import com.facebook.onecamera.components.mediapipeline.gl.interfaces.Viewport;

import javax.annotation.Nullable;

/** A frame an input fills in place: texture name, viewport, texture transform and timestamp. */
public class GlFrameImpl implements GlFrame {
  public int a;
  @Nullable public Viewport b;
  @Nullable public float[] c;
  public boolean d;
  public long g;
}
