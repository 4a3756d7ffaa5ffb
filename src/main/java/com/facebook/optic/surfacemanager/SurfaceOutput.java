package com.facebook.optic.surfacemanager;

/** A destination a surface pipe sends the camera stream to. */
public interface SurfaceOutput {}
