package com.facebook.cameracore.litecamera.previewoutput.internal;

import android.view.SurfaceHolder;

import com.facebook.common.preconditions.Preconditions;
import com.facebook.optic.surfacemanager.SurfaceNode;

class CustomPreviewOutputController$2 implements SurfaceHolder.Callback {
  final CustomPreviewOutputController outer;

  CustomPreviewOutputController$2(CustomPreviewOutputController outer) {
    this.outer = outer;
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    // Called on every change. setSurface keeps the node when the surface is the same one.
    outer.setSurface(Preconditions.checkNotNull(holder.getSurface()), width, height);
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    SurfaceNode surfaceNode = outer.surfaceNode;
    // Teardown happens only when the destroyed surface is the one currently in use.
    if (surfaceNode != null && surfaceNode.getSurface() == holder.getSurface()) {
      outer.surfaceNode = null;
      outer.width = 0;
      outer.height = 0;
      outer.notifySurfaceDestroyed();
      surfaceNode.release();
    }

  }
}
