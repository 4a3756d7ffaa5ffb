package com.facebook.optic.camera2.servicelocator;

import android.graphics.SurfaceTexture;

/** Supplies the SurfaceTexture the camera preview is drawn into. */
public interface PreviewSetupDelegate {
  SurfaceTexture getSurfaceTexture();
}
