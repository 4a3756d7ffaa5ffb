package com.facebook.onecamera.components.mediapipeline.gl.context;

/** Creates the GL context a media graph renders with. */
public interface GlContextProvider {
}
