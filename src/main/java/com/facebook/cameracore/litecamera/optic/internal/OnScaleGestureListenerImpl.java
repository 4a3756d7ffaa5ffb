/*
 * Turns pinch-scale progress into zoom requests on a CameraService. loadZoomRange must run first:
 * it snapshots the current zoom as the base, along with the camera's min and max zoom. onScale
 * then offsets the base by progress times the range, clamps the result to [min, max] and sends
 * setZoom. Capability and setting reads return null when the service is disconnected or throws a
 * connection exception, and that makes isZoomSupported and loadZoomRange report false.
 */
package com.facebook.cameracore.litecamera.optic.internal;

import com.facebook.cameracore.litecamera.gestures.OnScaleGestureListener;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.optic.CameraService;
import com.facebook.optic.CameraServiceConnectionException;
import com.facebook.optic.SimpleCallback$1;
import com.facebook.optic.features.Capabilities;
import com.facebook.optic.features.Settings;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
class OnScaleGestureListenerImpl implements OnScaleGestureListener {
  private final CameraService cameraService;
  /**
   * Package-visible switch; when false, isZoomSupported reports false whatever the capabilities
   * say.
   */
  boolean enabled = true;
  private int maxZoom;
  private int minZoom;
  private int baseZoom;

  public OnScaleGestureListenerImpl(CameraService cameraService) {
    this.cameraService = cameraService;
  }

  @Override
  public final boolean isZoomSupported() {
    @Nullable Capabilities caps = getCapabilitiesSafely();
    return (enabled && caps != null && caps.get(Capabilities.IS_ZOOM_SUPPORTED));
  }

  @Override
  public final boolean loadZoomRange() {
    @Nullable Capabilities caps = getCapabilitiesSafely();
    @Nullable Settings settings = getSettingsSafely();
    if (caps == null || settings == null) {
      return false;
    }
    @Nullable Integer zoom = settings.get(Settings.ZOOM);
    if (zoom == null) {
      return false;
    }
    baseZoom = zoom.intValue();
    maxZoom = caps.get(Capabilities.MAX_ZOOM);
    minZoom = caps.get(Capabilities.MIN_ZOOM);
    return true;
  }

  @Override
  public final boolean onScale(float progress) {
    // Example: min 0, max 60, base 10 and progress 0.5 give 30 + 10 = 40. Progress -0.5 gives -20,
    // which the next line clamps to 0. The int cast truncates toward zero before the base is
    // added.
    int candidate = (int) (progress * (maxZoom - minZoom)) + baseZoom;
    int zoom = Math.min(maxZoom, Math.max(minZoom, candidate));
    cameraService.setZoom(zoom, new SimpleCallback$1());
    return true;
  }

  private @Nullable Capabilities getCapabilitiesSafely() {
    if (cameraService.isConnected()) {
      try {
        return cameraService.getCapabilities();
      } catch (CameraServiceConnectionException e) {
        // Ignore
      }
    }
    return null;
  }

  private @Nullable Settings getSettingsSafely() {
    if (cameraService.isConnected()) {
      try {
        return cameraService.getSettings();
      } catch (CameraServiceConnectionException e) {
        // Ignore
      }
    }
    return null;
  }
}
