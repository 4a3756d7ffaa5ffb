package com.facebook.onecamera.components.mediapipeline.gl.interfaces;

/** One frame of a GL input, ready to be drawn. */
public interface GlFrame {
}
