/*
 * Declares no methods, so implementing it needs no code.
 */
package com.facebook.cameracore.litecamera.mediapipeline;

public interface MediaGraphRenderListener {

}
