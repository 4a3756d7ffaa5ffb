package com.facebook.cameracore.litecamera;

import android.view.View;

import com.facebook.onecamera.services.capture.CaptureService;

import java.io.File;

/** This is proxy for LiteCamera. It exposes some low-level types, and limits functionality. */
public interface LiteCameraController extends CaptureService {

  /** Open the camera and start a camera session. */
  void open();

  /** Stop the camera session and close the camera. */
  void close();

  /** Release LiteCamera controller resources. */
  void release();

  /** Returns a {@link View} to display a live preview. */
  View getView();

  /**
   * Sets a {@link CameraStateListener} to be notified of {@link LiteCameraController} lifecycle
   * events.
   *
   * @param l A {@link CameraStateListener} to be attached.
   */
  void addCameraStateListener(final CameraStateListener l);

  /**
   * Stops receiving any notifications for the given {@link CameraStateListener}.
   *
   * @param l A {@link CameraStateListener} to be removed.
   */
  void removeCameraStateListener(final CameraStateListener l);

  /** Sets active camera facing. */
  void setCameraFacing(@CameraFacing.Facing int cameraFacing);

  /** Returns active camera facing. */
  @CameraFacing.Facing
  int getCameraFacing();

  /** Sets preview rendering quality. */
  void setPreviewQuality(final @PreviewQuality.Level int level);

  /** Enable or disable flash mode. */
  void setFlashMode(@FlashMode.Mode int flashMode);

  /** Starts video recording. */
  void startVideoRecording(
      final File videoFile, final VideoRecordingCallback videoRecordingCallback);

  /**
   * Enable or disable audio during video recording.
   *
   * @param isEnabled If true the audio on recording is enabled. Disabled if false.
   */
  void setAudioEnabled(boolean isEnabled);

  /** Stop current video recording. */
  void stopVideoRecording();
}
