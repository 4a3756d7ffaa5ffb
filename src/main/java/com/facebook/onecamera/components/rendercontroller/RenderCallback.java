/*
 * Receives a render request; PassThroughRenderController always passes a null timestamp.
 */
package com.facebook.onecamera.components.rendercontroller;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface RenderCallback {
  void render(@Nullable Long timestampNs);
}
