package com.facebook.onecamera.components.mediapipeline.gl.context;

/** Builds the renderers of a GL context. */
public interface GlRendererFactory {
}
