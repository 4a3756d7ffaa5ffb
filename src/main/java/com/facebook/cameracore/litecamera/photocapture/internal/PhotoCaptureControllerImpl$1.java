package com.facebook.cameracore.litecamera.photocapture.internal;

import com.facebook.onecamera.components.surfacepipe.SurfacePipeListener;

/**
 * Keeps the controller's pipeSize updated whenever the surface pipe reports a size change.
 */
class PhotoCaptureControllerImpl$1
    implements SurfacePipeListener {

  final PhotoCaptureControllerImpl outer;

  PhotoCaptureControllerImpl$1(PhotoCaptureControllerImpl outer) {
    this.outer = outer;
  }

  @Override
  public final void onSurfaceChanged(
      int previousWidth, int previousHeight, int newWidth, int newHeight) {
    outer.pipeSize = (newWidth * newHeight);
  }
}
