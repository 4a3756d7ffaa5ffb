package com.facebook.cameracore.litecamera.previewoutput.internal;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.facebook.optic.surfacemanager.SurfaceNode;

class CustomPreviewOutputController$1
    implements TextureView.SurfaceTextureListener {

  final CustomPreviewOutputController outer;

  CustomPreviewOutputController$1(CustomPreviewOutputController outer) {
    this.outer = outer;
  }

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture surface, int width,
                                        int height) {
    // Any previous node is released before the new one is installed, so only one node is held at a
    // time.
    SurfaceNode oldNode = outer.surfaceNode;
    outer.surfaceNode = null;
    if (oldNode != null) {
      oldNode.release();
    }
    SurfaceNode surfaceNode = new SurfaceNode(surface);
    surfaceNode.mode = outer.configuredMode;
    outer.surfaceNode = surfaceNode;
    outer.width = width;
    outer.height = height;
    // Listeners get the new node first, then its size.
    outer.notifySurfaceAvailable(surfaceNode);
    outer.notifySurfaceSizeChanged(width, height);
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width,
                                          int height) {
    SurfaceNode surfaceNode = outer.surfaceNode;
    // Ignores events for a texture that is not the current node's, such as one already replaced.
    if ((surfaceNode != null) && (surfaceNode.surfaceTexture == surface)) {
      outer.width = width;
      outer.height = height;
      outer.notifySurfaceSizeChanged(width, height);
    }
  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
    SurfaceNode surfaceNode = outer.surfaceNode;
    // Only the texture backing the current node triggers teardown, and the size is reset to 0 for
    // later listeners.
    if ((surfaceNode != null) && (surfaceNode.surfaceTexture == surface)) {
      outer.surfaceNode = null;
      outer.width = 0;
      outer.height = 0;
      outer.notifySurfaceDestroyed();
      surfaceNode.release();
    }
    // Returning true lets the view release the SurfaceTexture itself.
    return true;
  }

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture surface) {
  }
}
