/*
 * Single-method callback that hands a OneCameraException to whoever implements it.
 */
package com.facebook.cameracore.litecamera.mediapipeline;

import com.facebook.onecamera.components.errorhandling.OneCameraException;

public interface MediaGraphErrorCallback {
  void onError(OneCameraException error);
}
