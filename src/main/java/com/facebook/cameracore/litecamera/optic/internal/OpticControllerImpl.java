package com.facebook.cameracore.litecamera.optic.internal;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.View;

import com.facebook.cameracore.litecamera.CameraStateListener;
import com.facebook.cameracore.litecamera.optic.OnPreviewDisconnectListener;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.components.ComponentHost;
import com.facebook.onecamera.components.primaryoutput.OnPrimaryOutputListener;
import com.facebook.onecamera.components.primaryoutput.PrimaryOutputComponent;
import com.facebook.optic.CameraService;
import com.facebook.optic.CameraServiceConnectionException;
import com.facebook.optic.collections.CopyOnWriteSet;
import com.facebook.optic.features.Capabilities;
import com.facebook.optic.surfacemanager.SurfaceNode;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Drives the device camera through android.hardware.Camera and previews into the SurfaceTexture
 * of the host's primary output. The camera is open between startPreview and release, and is
 * closed while the host is paused.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class OpticControllerImpl extends OpticControllerBase implements OnPrimaryOutputListener {

  private final CopyOnWriteSet<OnPreviewDisconnectListener> disconnectListeners =
      new CopyOnWriteSet<>();
  @Nullable private Camera camera;
  @Nullable private SurfaceTexture previewTexture;
  private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
  private int displayOrientation;
  private boolean previewEnabled = true;
  private boolean previewRequested;

  private final CameraService cameraService =
      new CameraService() {
        @Override
        public boolean isConnected() {
          return camera != null;
        }

        @Override
        public Capabilities getCapabilities() throws CameraServiceConnectionException {
          Camera openCamera = camera;
          if (openCamera == null) {
            throw new CameraServiceConnectionException("Camera is not open");
          }
          Camera.Parameters parameters = openCamera.getParameters();
          return new Capabilities(parameters.isZoomSupported(), parameters.getMaxZoom());
        }
      };

  public OpticControllerImpl(ComponentHost host) {
    super(host);
  }

  @Override
  public void onResume() {
    if (previewRequested) {
      openCamera();
    }
  }

  @Override
  public void onPause() {
    closeCamera();
  }

  @Override
  public void onDestroy() {
    previewRequested = false;
    closeCamera();
  }

  @Override
  public final void startPreview() {
    previewRequested = true;
    // Adding the same listener again is a no-op; the output replays its current surface to it.
    if (hasComponent(PrimaryOutputComponent.primaryOutputKey)) {
      getComponent(PrimaryOutputComponent.primaryOutputKey).addListener(this);
    }
    openCamera();
  }

  @Override
  public final void release() {
    previewRequested = false;
    closeCamera();
  }

  @Override
  public final synchronized void setCameraFacing(int facing) {
    if (facing == cameraFacing) {
      return;
    }
    cameraFacing = facing;
    if (camera != null) {
      closeCamera();
      openCamera();
    }
  }

  @Override
  public final synchronized void setZoomLevel(int level) {
    zoomLevel = level;
    if (camera != null) {
      applyZoom(camera);
    }
  }

  @Override
  public final synchronized void setDisplayOrientation(int orientation) {
    displayOrientation = orientation;
    if (camera != null) {
      camera.setDisplayOrientation(orientation);
    }
  }

  @Override
  public final synchronized void setPreviewEnabled(boolean enabled) {
    previewEnabled = enabled;
    if (camera != null) {
      if (enabled) {
        camera.startPreview();
      } else {
        camera.stopPreview();
      }
    }
  }

  @Override
  public final void addPreviewDisconnectListener(OnPreviewDisconnectListener listener) {
    disconnectListeners.add(listener);
  }

  @Override
  public final CameraService getCameraService() {
    return cameraService;
  }

  @Override
  public final void onPrimaryOutputReady() {
    synchronized (this) {
      previewTexture = null;
      if (camera != null) {
        camera.stopPreview();
      }
    }
  }

  @Override
  public final void onViewChanged(@Nullable View destView) {}

  @Override
  public final synchronized void onSurfaceNodeChanged(SurfaceNode surfaceNode) {
    previewTexture = surfaceNode.surfaceTexture;
    Camera openCamera = camera;
    if (openCamera != null && previewTexture != null) {
      try {
        openCamera.setPreviewTexture(previewTexture);
        if (previewEnabled) {
          openCamera.startPreview();
        }
      } catch (IOException e) {
        notifyError(e);
      }
    }
  }

  @Override
  public final void onSizeChanged(int width, int height) {}

  private void openCamera() {
    synchronized (this) {
      if (camera != null) {
        return;
      }
      int cameraId = findCameraId(cameraFacing);
      if (cameraId < 0) {
        notifyError(new IllegalStateException("No camera with facing " + cameraFacing));
        return;
      }
      try {
        Camera openCamera = Camera.open(cameraId);
        camera = openCamera;
        openCamera.setDisplayOrientation(displayOrientation);
        applyZoom(openCamera);
        if (previewTexture != null) {
          openCamera.setPreviewTexture(previewTexture);
        }
        if (previewEnabled) {
          openCamera.startPreview();
        }
      } catch (IOException | RuntimeException e) {
        closeQuietly();
        notifyError(e);
        return;
      }
    }
    List<CameraStateListener> items = listeners.items;
    for (int i = 0; i < items.size(); i++) {
      items.get(i).onStarted();
    }
  }

  private void closeCamera() {
    synchronized (this) {
      if (camera == null) {
        return;
      }
      closeQuietly();
    }
    List<CameraStateListener> items = listeners.items;
    for (int i = 0; i < items.size(); i++) {
      items.get(i).onStopped();
    }
    List<OnPreviewDisconnectListener> disconnected = disconnectListeners.items;
    for (int i = 0; i < disconnected.size(); i++) {
      disconnected.get(i).onPreviewDisconnected();
    }
  }

  private void closeQuietly() {
    Camera openCamera = camera;
    camera = null;
    if (openCamera != null) {
      openCamera.stopPreview();
      openCamera.release();
    }
  }

  private void applyZoom(Camera openCamera) {
    Camera.Parameters parameters = openCamera.getParameters();
    if (parameters.isZoomSupported()) {
      parameters.setZoom(Math.max(0, Math.min(zoomLevel, parameters.getMaxZoom())));
      openCamera.setParameters(parameters);
    }
  }

  private void notifyError(Exception e) {
    List<CameraStateListener> items = listeners.items;
    for (int i = 0; i < items.size(); i++) {
      items.get(i).onError(e);
    }
  }

  private static int findCameraId(int facing) {
    Camera.CameraInfo info = new Camera.CameraInfo();
    for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
      Camera.getCameraInfo(i, info);
      if (info.facing == facing) {
        return i;
      }
    }
    return -1;
  }
}
