/*
 * Render controller holding one callback in a volatile field; each renderFrame invokes it with a
 * null timestamp, and setCallback replaces any earlier callback.
 */
package com.facebook.onecamera.components.rendercontroller.passthrough;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.components.rendercontroller.RenderCallback;
import com.facebook.onecamera.components.rendercontroller.RenderController;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class PassThroughRenderController implements RenderController {
  @Nullable private volatile RenderCallback callback;

  @Override
  public final void setCallback(RenderCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void clearCallback() {
    this.callback = null;
  }

  @Override
  public final void renderFrame() {
    // Reads the field once so a concurrent clearCallback cannot leave a null callback to be
    // called.
    final RenderCallback c = callback;
    if (c != null) {
      c.render(null);
    }
  }
}
