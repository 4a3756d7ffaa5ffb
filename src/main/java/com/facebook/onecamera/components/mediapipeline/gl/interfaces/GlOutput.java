package com.facebook.onecamera.components.mediapipeline.gl.interfaces;

/** A target of the media graph, such as a surface on screen or an encoder's input. */
public interface GlOutput {
  /** Whether this output draws into the given underlying output (a Surface, a SurfaceOutput). */
  boolean isUnderlyingOutput(Object other);
}
