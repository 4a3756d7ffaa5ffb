/*
 * Implements the camera controller by delegating to a CaptureService and to components looked up
 * from it by key. The lifecycle calls resume, pause and destroy go straight to the service.
 * Preview, facing and camera-state listener calls go to the PreviewController component, while
 * recording and release go to the VideoCaptureCoordinator component. Components are looked up on
 * every call, so none are held in this class, and both recording calls first ask the service to
 * confirm initialization.
 */
package com.facebook.cameracore.litecamera.internal;

import android.view.View;

import com.facebook.cameracore.litecamera.CameraStateListener;
import com.facebook.cameracore.litecamera.LiteCameraController;
import com.facebook.cameracore.litecamera.VideoRecordingCallback;
import com.facebook.cameracore.litecamera.optic.PreviewController;
import com.facebook.cameracore.litecamera.videocapture.VideoCaptureCoordinator;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.components.Component;
import com.facebook.onecamera.components.ComponentKey;
import com.facebook.onecamera.components.logging.FbCameraLogger;
import com.facebook.onecamera.components.primaryoutput.PrimaryOutputComponent;
import com.facebook.onecamera.corecomponents.CoreComponent;
import com.facebook.onecamera.corecomponents.CoreComponentKey;
import com.facebook.onecamera.services.capture.CaptureService;

import java.io.File;

/**
 * A controller used to manage the camera activity.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class LiteCameraControllerImpl implements LiteCameraController {

  private final CaptureService captureService;

  public LiteCameraControllerImpl(CaptureService captureService) {
    this.captureService = captureService;
    // The logger lookup runs only when the service reports that core component, so an absent key
    // is never requested.
    if (hasCoreComponent(FbCameraLogger.KEY)) {
      findCoreComponent(FbCameraLogger.KEY);
    }
  }

  @Override
  public final View getView() {
    // Looks up the primary output component on each call and returns its primary view.
    return getComponent(PrimaryOutputComponent.primaryOutputKey).getPrimaryView();
  }

  @Override
  public final void resume() {
    captureService.resume();
  }

  @Override
  public final void pause() {
    captureService.pause();
  }

  @Override
  public final void destroy() {
    captureService.destroy();
  }

  @Override
  public final void stopVideoRecording() {
    // The service check runs before the coordinator is looked up, so an uninitialized controller
    // fails with this message before any recording call is made.
    checkInitialized("LiteCameraController must be initialized when stop recording.");
    getVideoCaptureCoordinator().stopRecording();
  }

  @Override
  public final void setFlashMode(int flashMode) {
    // The preview controller has no flash control; the zoom level is left as it is.
  }

  @Override
  public final void setPreviewQuality(int previewQuality) {
    // The preview controller has no quality setting; the display orientation is left as it is.
  }

  @Override
  public final void setCameraFacing(int cameraFacing) {
    getPreviewController().setCameraFacing(cameraFacing);
  }

  @Override
  public final int getCameraFacing() {
    return getPreviewController().getCameraFacing();
  }

  @Override
  public final void open() {
    getPreviewController().startPreview();
  }

  @Override
  public final void setAudioEnabled(boolean audioEnabled) {
    // The preview controller has no audio control; the preview is left as it is.
  }

  @Override
  public final void close() {
    getPreviewController().release();
  }

  @Override
  public final void addCameraStateListener(CameraStateListener listener) {
    getPreviewController().addCameraStateListener(listener);
  }

  @Override
  public final void removeCameraStateListener(CameraStateListener listener) {
    getPreviewController().removeCameraStateListener(listener);
  }

  @Override
  public final void release() {
    // Releases only the video capture coordinator. The preview is released by close(), and the
    // service by destroy().
    getVideoCaptureCoordinator().release();
  }

  @Override
  public final <T extends CoreComponent> T findCoreComponent(CoreComponentKey<T> key) {
    return captureService.findCoreComponent(key);
  }

  @Override
  public final <T extends Component> T findComponent(ComponentKey<T> key) {
    return getComponent(key);
  }

  /**
   * Every component access in this class goes through this lookup, including the public
   * findComponent.
   */
  private <T extends Component> T getComponent(ComponentKey<T> componentKey) {
    return captureService.findComponent(componentKey);
  }

  @Override
  public final boolean hasCoreComponent(CoreComponentKey<?> key) {
    return captureService.hasCoreComponent(key);
  }

  @Override
  public final void checkInitialized(String message) {
    captureService.checkInitialized(message);
  }

  private PreviewController getPreviewController() {
    return getComponent(PreviewController.KEY);
  }

  private VideoCaptureCoordinator getVideoCaptureCoordinator() {
    return getComponent(VideoCaptureCoordinator.componentKey);
  }

  @Override
  public final void startVideoRecording(File videoFile, VideoRecordingCallback callback) {
    checkInitialized("LiteCameraController must be initialized before taking video.");
    // The file and callback are forwarded unchanged, and the middle argument to startRecording is
    // passed as null.
    getVideoCaptureCoordinator().startRecording(videoFile, null, callback);
  }
}
