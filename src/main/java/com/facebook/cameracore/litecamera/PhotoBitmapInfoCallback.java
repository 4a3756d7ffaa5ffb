/*
 * Adds no methods to PhotoCallback; it serves as a distinct callback type.
 */
package com.facebook.cameracore.litecamera;

public interface PhotoBitmapInfoCallback extends PhotoCallback {}
