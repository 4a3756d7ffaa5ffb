/*
 * Narrows PhotoJpegInfoCallback, and through it PhotoCallback, without adding any methods.
 */
package com.facebook.cameracore.litecamera;

public interface PhotoJpegInfoPostViewCallback extends PhotoJpegInfoCallback {
}
