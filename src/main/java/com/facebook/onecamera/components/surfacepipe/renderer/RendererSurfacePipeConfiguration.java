package com.facebook.onecamera.components.surfacepipe.renderer;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.StartupConfiguration;

/**
 * Keys read by RendererSurfacePipeComponent. When unset, scaleToFit and releaseOnStop default to
 * true. The shared context then defaults to one static object that is shared by every instance.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface RendererSurfacePipeConfiguration {
  /**
   * By default when the size of rotated camera feed frame is smaller than the view size, we would
   * scale the camera frame before rendering it to the view to keep the same aspect ratio. If you
   * want to change that behavior, you can set this startup.
   */
  StartupConfiguration.StartupConfigurationKey<Boolean> scaleToFitKey =
      new StartupConfiguration.StartupConfigurationKey<>();

  /**
   * By default when the SurfacePipe is stopped we will release it. This startup key allows you to
   * choose to not have us release the SurfacePipe when we stop.
   */
  StartupConfiguration.StartupConfigurationKey<Boolean> releaseOnStopKey =
      new StartupConfiguration.StartupConfigurationKey<>();

  /**
   * Shared context object passed to the SurfaceStreamSplitter.
   */
  StartupConfiguration.StartupConfigurationKey<Object> sharedContextKey =
      new StartupConfiguration.StartupConfigurationKey<>();
}
