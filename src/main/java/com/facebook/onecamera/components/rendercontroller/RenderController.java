package com.facebook.onecamera.components.rendercontroller;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface RenderController {
  void setCallback(RenderCallback callback);

  /**
   * PassThroughRenderController holds one callback: setCallback replaces it, clearCallback nulls
   * it.
   */
  void clearCallback();

  /** Hints that a frame should be rendered */
  void renderFrame();
}
