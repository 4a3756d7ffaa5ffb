/*
 * Contract for owning a GL context: access to its EGL core and to its program, renderer, surface
 * and texture factories, plus making it current, flushing, finishing and releasing it.
 */
package com.facebook.onecamera.components.mediapipeline.gl.context;

import com.facebook.gl.EGLCore;
import X.GlProgramFactory;

import android.opengl.EGLContext;

public interface GlContext {
    void finish();

    void flush();

    EGLCore<EGLContext> getEGLCore();

    EGLCore<EGLContext> getEGLCore(int i);

    GlProgramFactory getProgramFactory();

    GlRendererFactory getRendererFactory();

    GlSurfaceFactory getSurfaceFactory();

    GlTextureFactory getTextureFactory();

    void makeCurrent();

    void makeNothingCurrent();

    void release();
}
