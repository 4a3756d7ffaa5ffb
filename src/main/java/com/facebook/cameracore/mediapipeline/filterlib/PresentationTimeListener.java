/*
 * Declares an empty interface with no methods or behavior of its own.
 */
package com.facebook.cameracore.mediapipeline.filterlib;

public interface PresentationTimeListener {}
