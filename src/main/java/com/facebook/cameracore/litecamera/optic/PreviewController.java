/*
 * Contract for a component that drives the camera preview. Zoom level and camera facing are set
 * and read back as ints, and listeners for preview disconnection and camera state are registered
 * through it. It also exposes the underlying CameraService and is looked up by other components
 * through the shared KEY.
 */
package com.facebook.cameracore.litecamera.optic;

import com.facebook.cameracore.litecamera.CameraStateListener;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.components.Component;
import com.facebook.onecamera.components.ComponentKey;
import com.facebook.optic.CameraService;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface PreviewController extends Component {
  ComponentKey<PreviewController> KEY = new ComponentKey<>();

  void setZoomLevel(int level);

  void setCameraFacing(int facing);

  int getCameraFacing();

  int getZoomLevel();

  void addPreviewDisconnectListener(OnPreviewDisconnectListener listener);

  void addCameraStateListener(CameraStateListener cameraStateListener);

  void removeCameraStateListener(CameraStateListener cameraStateListener);

  CameraService getCameraService();

  void startPreview();

  void setPreviewEnabled(boolean enabled);

  void setDisplayOrientation(int displayOrientation);

  void release();
}
