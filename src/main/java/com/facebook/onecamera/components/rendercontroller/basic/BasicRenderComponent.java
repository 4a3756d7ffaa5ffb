/*
 * Render component that builds one PassThroughRenderController in its constructor and returns that
 * instance from getRenderController. When enabled, onStart fetches the host's MediaGraphController
 * and installs a callback forwarding each render timestamp to it, and onStop drops that reference
 * and clears the callback.
 */
package com.facebook.onecamera.components.rendercontroller.basic;

import com.facebook.cameracore.litecamera.mediapipeline.MediaGraphController;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.components.ComponentHost;
import com.facebook.cameracore.litecamera.BaseComponent;
import com.facebook.onecamera.components.rendercontroller.RenderCallback;
import com.facebook.onecamera.components.rendercontroller.RenderComponent;
import com.facebook.onecamera.components.rendercontroller.RenderController;
import com.facebook.onecamera.components.rendercontroller.passthrough.PassThroughRenderController;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class BasicRenderComponent extends BaseComponent implements RenderComponent {
  private final RenderController renderController;
  private final boolean enabled;
  private final RenderCallback renderCallback =
      timestamp -> {
        // Copies the volatile field once so an onStop on another thread cannot null it between the
        // check and the setTimestamp call.
        MediaGraphController mgc = this.mediaGraphController;
        if (mgc != null) {
          mgc.setTimestamp(timestamp);
        }
      };

  @Nullable private volatile MediaGraphController mediaGraphController;

  public BasicRenderComponent(ComponentHost host) {
    // Passes false, so instances built through this constructor skip the work in onStart and
    // onStop.
    this(host, false);
  }

  private BasicRenderComponent(ComponentHost host, boolean enabled) {
    super(host);
    this.renderController = new PassThroughRenderController();
    this.enabled = enabled;
  }

  @Override
  public final RenderController getRenderController() {
    return this.renderController;
  }

  @Override
  public final void onStart() {
    if (enabled) {
      mediaGraphController = getComponent(MediaGraphController.controllerKey);
      renderController.setCallback(renderCallback);
    }
  }

  @Override
  public final void onStop() {
    if (enabled) {
      mediaGraphController = null;
      renderController.clearCallback();
    }
  }
}
