package com.facebook.optic;

/** Receives the camera's preview frames. */
public interface OnPreviewFrameListener {
}
