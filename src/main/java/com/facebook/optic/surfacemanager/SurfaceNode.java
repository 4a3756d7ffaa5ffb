package com.facebook.optic.surfacemanager;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

/**
 * One output of the camera stream: a Surface, or a SurfaceTexture wrapped in a Surface this node
 * owns. surfaceObject is what it was built from.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class SurfaceNode implements SurfaceOutput {
  public final Object surfaceObject;
  @Nullable public final SurfaceTexture surfaceTexture;
  public volatile boolean enabled = true;
  public int mode;
  public int outputType;
  public int outputFlags;
  public int rotation;

  @Nullable private Surface surface;
  private final boolean ownsSurface;

  public SurfaceNode(Surface surface) {
    this.surfaceObject = surface;
    this.surfaceTexture = null;
    this.surface = surface;
    this.ownsSurface = false;
  }

  public SurfaceNode(SurfaceTexture surfaceTexture) {
    this.surfaceObject = surfaceTexture;
    this.surfaceTexture = surfaceTexture;
    this.ownsSurface = true;
  }

  @Nullable
  public synchronized Surface getSurface() {
    if (surface == null && surfaceTexture != null) {
      surface = new Surface(surfaceTexture);
    }
    return surface;
  }

  /** Releases only a Surface this node made itself; a given Surface stays its owner's. */
  public synchronized void release() {
    enabled = false;
    if (ownsSurface && surface != null) {
      surface.release();
    }
    surface = null;
  }
}
