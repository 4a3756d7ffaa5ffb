package com.facebook.optic;

import android.graphics.SurfaceTexture;

import com.facebook.optic.camera2.servicelocator.PreviewSetupDelegate;
import com.facebook.optic.photo.PhotoProcessor;
import com.facebook.optic.video.VideoRecorder;

import javax.annotation.Nullable;

/** The input side of a surface pipe, handed to the camera that feeds it. */
public interface SurfacePipeCoordinator {
  /** The texture the camera draws its preview into, made for the given size and rotations. */
  @Nullable
  SurfaceTexture createSurfaceTexture(
      int width,
      int height,
      int sensorRotation,
      int deviceOrientation,
      int displayRotation,
      int mirror,
      int flag);

  void setDisplayRotation(int displayRotation);

  void onOrientationChanged(int orientationDegrees);

  @Nullable
  VideoRecorder getVideoRecorder();

  @Nullable
  PhotoProcessor getPhotoProcessor();

  @Nullable
  PhotoProcessor getSecondaryPhotoProcessor();

  boolean isReady();

  void release();

  @Nullable
  PreviewSetupDelegate getPreviewSetupDelegate();

  @Nullable
  PreviewFrameController getPreviewFrameController();
}
