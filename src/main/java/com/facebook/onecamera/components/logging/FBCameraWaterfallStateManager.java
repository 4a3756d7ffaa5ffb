package com.facebook.onecamera.components.logging;

/** Manages the camera waterfall state. */
public interface FBCameraWaterfallStateManager {}
