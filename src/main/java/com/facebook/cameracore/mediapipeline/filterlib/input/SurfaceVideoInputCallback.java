package com.facebook.cameracore.mediapipeline.filterlib.input;

import android.graphics.SurfaceTexture;

/** Told when the texture a surface video input renders from comes and goes. */
public interface SurfaceVideoInputCallback {
  void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture);

  void onSurfaceTextureDestroyed();
}
