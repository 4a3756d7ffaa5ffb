package com.facebook.optic.camera2.callbacks;

/** Callbacks of the camera's capture operations. */
public interface CameraOperationsCallback {
  /** Told when a frame was captured. */
  interface FrameCaptureTimeListener {
  }
}
