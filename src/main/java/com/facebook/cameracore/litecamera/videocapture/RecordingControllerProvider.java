/*
 * Component contract, found through componentKey, that builds a RecordingController of the given
 * Type, reporting to the supplied logger and using the given camera handler.
 */
package com.facebook.cameracore.litecamera.videocapture;

import android.os.Handler;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.components.Component;
import com.facebook.onecamera.components.ComponentKey;
import com.facebook.onecamera.modules.recording.RecordingController;
import com.facebook.onecamera.modules.recording.common.RecordingLogger;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface RecordingControllerProvider extends Component {

  ComponentKey<RecordingControllerProvider> componentKey = new ComponentKey<>();

  RecordingController createRecordingController(
      Type type, RecordingLogger logger, Handler cameraHandler);

  enum Type {
    NORMAL,
    BOOMERANG
  }
}
