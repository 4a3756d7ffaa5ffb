package com.facebook.cameracore.litecamera.mediapipeline.internal;

import X.GlProgramFactory;
import X.GlSurface;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.view.Surface;

import com.facebook.gl.EGLCore;
import com.facebook.gl.exceptions.GlException;
import com.facebook.onecamera.components.mediapipeline.gl.context.GlContext;
import com.facebook.onecamera.components.mediapipeline.gl.context.GlRendererFactory;
import com.facebook.onecamera.components.mediapipeline.gl.context.GlSurfaceFactory;
import com.facebook.onecamera.components.mediapipeline.gl.context.GlTextureFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * An OpenGL ES 2 context on a 1x1 EGL pbuffer, made current on the thread that builds it. Window
 * surfaces for outputs come from its surface factory.
 */
final class EglGlContext implements GlContext, EGLCore<EGLContext> {
  private final EGLDisplay display;
  private final EGLConfig config;
  private final EGLContext context;
  private final EGLSurface pbuffer;
  private final GlProgramFactory programFactory = new GlProgramFactory() {};
  private final GlRendererFactory rendererFactory = new GlRendererFactory() {};
  private final Set<GlSurfaceFactory.GlSurfaceHolder> holders = new HashSet<>();
  private final Set<WindowSurface> windowSurfaces = new HashSet<>();
  private final Map<GlSurfaceFactory.GlSurfaceHolder, Set<WindowSurface>> holderSurfaces =
      new HashMap<>();

  private final GlSurfaceFactory surfaceFactory =
      new GlSurfaceFactory() {
        @Override
        public GlSurface createGlSurface(Surface surface) {
          return createGlSurface(surface, 0);
        }

        @Override
        public GlSurface createGlSurface(Surface surface, int flags) {
          EGLSurface eglSurface =
              EGL14.eglCreateWindowSurface(display, config, surface, new int[] {EGL14.EGL_NONE}, 0);
          if (eglSurface == null || eglSurface == EGL14.EGL_NO_SURFACE) {
            throw new GlException(EGL14.eglGetError(), "eglCreateWindowSurface");
          }
          WindowSurface windowSurface = new WindowSurface(eglSurface);
          windowSurfaces.add(windowSurface);
          return windowSurface;
        }

        @Override
        public void registerSurfaceHolder(GlSurfaceFactory.GlSurfaceHolder surfaceHolder) {
          if (holders.add(surfaceHolder)) {
            Set<WindowSurface> before = new HashSet<>(windowSurfaces);
            surfaceHolder.createGlSurface(this);
            Set<WindowSurface> made = new HashSet<>(windowSurfaces);
            made.removeAll(before);
            holderSurfaces.put(surfaceHolder, made);
          }
        }

        @Override
        public void unregisterSurfaceHolder(GlSurfaceFactory.GlSurfaceHolder surfaceHolder) {
          if (holders.remove(surfaceHolder)) {
            surfaceHolder.releaseGlSurface();
            Set<WindowSurface> made = holderSurfaces.remove(surfaceHolder);
            if (made != null) {
              destroyWindowSurfaces(made);
            }
          }
        }
      };

  static final class WindowSurface implements GlSurface {
    final EGLSurface eglSurface;

    WindowSurface(EGLSurface eglSurface) {
      this.eglSurface = eglSurface;
    }
  }

  private void destroyWindowSurfaces(Set<WindowSurface> surfaces) {
    for (WindowSurface surface : surfaces) {
      if (windowSurfaces.remove(surface)) {
        EGL14.eglDestroySurface(display, surface.eglSurface);
      }
    }
  }

  EglGlContext() {
    display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
    int[] version = new int[2];
    if (display == null
        || display == EGL14.EGL_NO_DISPLAY
        || !EGL14.eglInitialize(display, version, 0, version, 1)) {
      throw new GlException(EGL14.eglGetError(), "eglInitialize");
    }
    int[] attributes = {
      EGL14.EGL_RED_SIZE, 8,
      EGL14.EGL_GREEN_SIZE, 8,
      EGL14.EGL_BLUE_SIZE, 8,
      EGL14.EGL_ALPHA_SIZE, 8,
      EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
      EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT | EGL14.EGL_WINDOW_BIT,
      EGL14.EGL_NONE
    };
    EGLConfig[] configs = new EGLConfig[1];
    int[] count = new int[1];
    if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0)
        || count[0] < 1) {
      throw new GlException(EGL14.eglGetError(), "eglChooseConfig");
    }
    config = configs[0];
    context =
        EGL14.eglCreateContext(
            display,
            config,
            EGL14.EGL_NO_CONTEXT,
            new int[] {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE},
            0);
    if (context == null || context == EGL14.EGL_NO_CONTEXT) {
      throw new GlException(EGL14.eglGetError(), "eglCreateContext");
    }
    pbuffer =
        EGL14.eglCreatePbufferSurface(
            display, config, new int[] {EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
    if (pbuffer == null || pbuffer == EGL14.EGL_NO_SURFACE) {
      throw new GlException(EGL14.eglGetError(), "eglCreatePbufferSurface");
    }
    makeCurrent();
  }

  @Override
  public void makeCurrent() {
    if (!EGL14.eglMakeCurrent(display, pbuffer, pbuffer, context)) {
      throw new GlException(EGL14.eglGetError(), "eglMakeCurrent");
    }
  }

  @Override
  public void makeNothingCurrent() {
    EGL14.eglMakeCurrent(
        display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
  }

  @Override
  public void flush() {
    GLES20.glFlush();
  }

  @Override
  public void finish() {
    GLES20.glFinish();
  }

  @Override
  public void release() {
    for (GlSurfaceFactory.GlSurfaceHolder holder : holders) {
      holder.releaseGlSurface();
    }
    holders.clear();
    holderSurfaces.clear();
    makeNothingCurrent();
    destroyWindowSurfaces(new HashSet<>(windowSurfaces));
    EGL14.eglDestroySurface(display, pbuffer);
    EGL14.eglDestroyContext(display, context);
    EGL14.eglReleaseThread();
    EGL14.eglTerminate(display);
  }

  @Override
  public EGLCore<EGLContext> getEGLCore() {
    return this;
  }

  @Override
  public EGLCore<EGLContext> getEGLCore(int i) {
    return this;
  }

  @Override
  public GlProgramFactory getProgramFactory() {
    return programFactory;
  }

  @Override
  public GlRendererFactory getRendererFactory() {
    return rendererFactory;
  }

  @Override
  public GlSurfaceFactory getSurfaceFactory() {
    return surfaceFactory;
  }

  /** Offscreen textures and frame buffers are not made by this context. */
  @Override
  public GlTextureFactory getTextureFactory() {
    throw new UnsupportedOperationException("EglGlContext makes no textures or frame buffers");
  }
}
