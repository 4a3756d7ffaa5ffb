package com.facebook.cameracore.litecamera;

/** Callback for delivering photo image (and possibly metadata). */
public interface PhotoCallback {
}
