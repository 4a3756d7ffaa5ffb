/*
 * Shared base for preview controllers. It keeps the camera state listener set and the current zoom
 * level that subclasses update, and offers a capabilities lookup over whatever CameraService the
 * subclass returns. Null listeners are ignored on both add and remove.
 */
package com.facebook.cameracore.litecamera.optic.internal;

import com.facebook.cameracore.litecamera.BaseComponent;
import com.facebook.cameracore.litecamera.CameraStateListener;
import com.facebook.cameracore.litecamera.optic.PreviewController;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.components.ComponentHost;
import com.facebook.optic.CameraService;
import com.facebook.optic.CameraServiceConnectionException;
import com.facebook.optic.collections.CopyOnWriteSet;
import com.facebook.optic.features.Capabilities;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class OpticControllerBase extends BaseComponent implements PreviewController {
  /**
   * Subclasses read this set to notify camera state listeners; adds and removes go through the
   * methods below.
   */
  protected final CopyOnWriteSet<CameraStateListener> listeners = new CopyOnWriteSet<>();
  /**
   * Written only by subclasses; getZoomLevel returns it as is.
   */
  protected int zoomLevel;

  public OpticControllerBase(ComponentHost host) {
    super(host);
  }

  @Override
  public final int getZoomLevel() {
    return zoomLevel;
  }

  @Override
  public final void addCameraStateListener(@Nullable CameraStateListener cameraStateListener) {
    if (cameraStateListener == null) {
      return;
    }
    listeners.add(cameraStateListener);
  }

  @Override
  public final void removeCameraStateListener(@Nullable CameraStateListener cameraStateListener) {
    if (cameraStateListener == null) {
      return;
    }
    listeners.remove(cameraStateListener);
  }

  /**
   * Returns null in three cases: getCameraService returns null, the service is not connected, or
   * getCapabilities throws CameraServiceConnectionException, which is swallowed.
   */
  protected final @Nullable Capabilities getCapabilities() {
    CameraService cameraService = getCameraService();
    if (cameraService == null) {
      return null;
    }
    if (cameraService.isConnected()) {
      try {
        return cameraService.getCapabilities();
      } catch (CameraServiceConnectionException e) {
        // Ignore
      }
    }
    return null;
  }
}
