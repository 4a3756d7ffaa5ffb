package com.facebook.cameracore.litecamera;

/** Photo capture callback. */
public interface PhotoFileCallback {
}
