package com.facebook.gl;

/** An EGL display, config and context, for the context type T. */
public interface EGLCore<T> {
  void release();
}
