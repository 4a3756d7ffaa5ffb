package com.facebook.onecamera.components.mediapipeline.gl.context;

/** A part of a media graph that holds GL resources of a host's context. */
public interface GlElement {
  void setGlHost(GlHost glHost);

  void onGlContextCreated(GlContext glContext);

  void onGlContextDestroyed();

  void release();
}
