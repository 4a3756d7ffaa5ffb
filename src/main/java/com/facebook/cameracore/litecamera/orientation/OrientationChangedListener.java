/*
 * Empty marker interface; implementers take on no methods from it.
 */
package com.facebook.cameracore.litecamera.orientation;

public interface OrientationChangedListener {}
