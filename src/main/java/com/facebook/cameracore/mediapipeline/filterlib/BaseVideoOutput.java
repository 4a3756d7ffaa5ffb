package com.facebook.cameracore.mediapipeline.filterlib;

import android.os.Build;
import android.view.Surface;

import com.facebook.cameracore.mediapipeline.filterlib.output.VideoOutput;
import com.facebook.debug.log.BLog;
import com.facebook.gl.EGLCore;
import com.facebook.gl.GlSurface;
import com.facebook.infer.annotation.Nullsafe;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

/**
 * Base class to handle initialization of video outputs
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class BaseVideoOutput implements VideoOutput {
  @Nullable protected GlSurface glSurface;
  @Nullable protected Surface surface;
  @Nullable private EnabledNotifier enabledNotifier = null;
  private final AtomicBoolean created = new AtomicBoolean(false);
  private final AtomicBoolean pending = new AtomicBoolean(false);
  private final AtomicReference<Object> pendingFrame = new AtomicReference<>(null);

  private volatile boolean enabled = true;

  public interface EnabledNotifier {}

  /**
   * Setup the output from the EGL context and output surface. Also reset any
   * flag or standing data left from the previous surface.
   *
   * @param eglContext EGL context to use in case it is required for the
   * output surface
   * @param surface Surface where this output will be drawing
   */
  @Override
  public final void setUp(EGLCore eglContext, @Nullable Surface surface) {
    // Same surface with a live EGL surface: it only warns and keeps the existing one, and pending
    // is not reset on this path.
    if (glSurface != null && this.surface == surface) {
      BLog.w("BaseVideoOutput", "GLSurface already created, high chance it might cause an issue");
      return;
    }

    // A different surface replaces the old one, so the old EGL surface is released before a new
    // one is created.
    if (glSurface != null) {
      // if we had an existing surface, clean it up
      releaseSurface();
    }

    // A null or invalid surface leaves no EGL surface, so shouldRender returns false and isCreated
    // stays false.
    if (surface != null && surface.isValid()) {
      this.glSurface = eglContext.createSurface(surface);
      this.surface = surface;
      created.set(true);
    }

    // Every setUp that gets past the early return clears pending.
    pending.set(false);
  }

  /**
   * Swap the EGL back buffer.
   */
  @Override
  public final boolean swapBuffers() {
    // Returns false when there is no EGL surface.
    return glSurface != null ? glSurface.swapBuffers() : false;
  }

  /**
   * Makes the surface's EGL context the current context.
   */
  @Override
  public final void makeCurrent() {
    if (glSurface != null) {
      glSurface.makeCurrent();
    }
  }

  @Override
  public synchronized boolean shouldRender() {
    // Rendering needs both an EGL surface and the enabled flag.
    return (glSurface != null) && enabled;
  }

  @Override
  public void onFrameDrawn() {
    pendingFrame.get();
    // Sets pending once after a frame; only a later setUp clears it.
    pending.compareAndSet(false, true);
  }

  /**
   * Cleans up only the EGL surface. The GLSurface is cleared within this method.
   */
  @Override
  public final void releaseSurface() {
    if (glSurface != null) {
      glSurface.release();
      glSurface = null;
    }
    created.set(false);
    surface = null;
  }

  @Override
  public int getWidth() {
    // Returns 0 when there is no EGL surface or the API level is below 24.
    return (glSurface != null && Build.VERSION.SDK_INT >= 24) ? glSurface.getWidth() : 0;
  }

  @Override
  public int getHeight() {
    return (glSurface != null && Build.VERSION.SDK_INT >= 24) ? glSurface.getHeight() : 0;
  }

  protected final boolean isCreated() {
    return created.get();
  }

  public void setPresentationTime(long presentationTime) {
    if (glSurface != null) {
      glSurface.setPresentationTime(presentationTime);
    }
  }

  @Override
  public final synchronized void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
