/*
 * Subtype of PhotoCallback that declares no methods of its own.
 */
package com.facebook.cameracore.litecamera;

public interface PhotoJpegCallback extends PhotoCallback {
}
