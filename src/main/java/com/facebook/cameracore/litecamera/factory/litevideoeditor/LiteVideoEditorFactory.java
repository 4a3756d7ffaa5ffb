/*
 * Supplies a media-graph error callback whose onError always throws, wrapping the
 * OneCameraException as the cause of a RuntimeException, so any error aborts the code that invoked
 * the callback.
 */
package com.facebook.cameracore.litecamera.factory.litevideoeditor;

import com.facebook.cameracore.litecamera.mediapipeline.MediaGraphErrorCallback;
import com.facebook.onecamera.components.errorhandling.OneCameraException;

public class LiteVideoEditorFactory {


  /** Error callback that rethrows media graph errors as unchecked exceptions. */
  public static class ThrowingErrorCallback implements MediaGraphErrorCallback {

    @Override
    public final void onError(OneCameraException oneCameraException) {
      throw new RuntimeException(oneCameraException);
    }
  }
}
