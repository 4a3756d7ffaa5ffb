package com.facebook.cameracore.litecamera;

/** Callback for JPEG images with capture info. */
public interface PhotoJpegInfoCallback extends PhotoCallback {
}
