package com.facebook.cameracore.litecamera;

/** Photo capture callback. */
public interface PhotoBitmapCallback extends PhotoCallback {
}
