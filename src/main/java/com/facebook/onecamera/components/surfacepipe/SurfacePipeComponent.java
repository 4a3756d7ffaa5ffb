/*
 * Declares the surface pipe component, registered by the host under surfacePipeKey, which takes a
 * video recorder and surface outputs, notifies SurfacePipeListener instances, and exposes its
 * SurfacePipeCoordinator.
 */
package com.facebook.onecamera.components.surfacepipe;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.components.Component;
import com.facebook.onecamera.components.ComponentKey;
import com.facebook.optic.SurfacePipeCoordinator;
import com.facebook.optic.surfacemanager.SurfaceOutput;
import com.facebook.optic.video.VideoRecorder;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface SurfacePipeComponent extends Component {

  /**
   * ComponentKey used to get the implementation of {@link SurfacePipeComponent} added by the
   * component host
   */
  ComponentKey<SurfacePipeComponent> surfacePipeKey = new ComponentKey<>();

  void setVideoRecorder(VideoRecorder videoRecorder);

  void addOutput(SurfaceOutput output);

  void removeOutput(SurfaceOutput output);

  /**
   * Listeners get onSurfaceChanged with a rectangle given as x, y, width and height.
   */
  void addListener(SurfacePipeListener listener);

  void removeListener(SurfacePipeListener listener);

  SurfacePipeCoordinator getSurfacePipeCoordinator();
}
