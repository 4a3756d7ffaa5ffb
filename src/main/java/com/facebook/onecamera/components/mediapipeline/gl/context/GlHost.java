package com.facebook.onecamera.components.mediapipeline.gl.context;

/** Owns a GL context and hands it to the elements attached to it. */
public interface GlHost {
}
