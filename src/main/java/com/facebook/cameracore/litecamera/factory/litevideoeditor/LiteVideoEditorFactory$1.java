package com.facebook.cameracore.litecamera.factory.litevideoeditor;

import com.facebook.cameracore.litecamera.mediapipeline.MediaGraphErrorCallback;
import com.facebook.onecamera.components.errorhandling.OneCameraException;

/** Error callback that rethrows media graph errors as unchecked exceptions. */
public class LiteVideoEditorFactory$1 implements MediaGraphErrorCallback {

  @Override
  public final void onError(OneCameraException oneCameraException) {
    // The original exception is kept as the cause and thrown on whichever thread invokes the
    // callback.
    throw new RuntimeException(oneCameraException);
  }
}
