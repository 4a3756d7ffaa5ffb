/*
 * Declares the component contract for a media graph controller: callers set the viewport and video
 * size, attach a graph, an optional render listener and an optional timestamp, and read back the
 * graph's IO, a Handler and an anomaly notifier.
 */
package com.facebook.cameracore.litecamera.mediapipeline;

import android.os.Handler;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.components.Component;
import com.facebook.onecamera.components.ComponentKey;
import com.facebook.onecamera.components.anomaly.OneCameraAnomalyNotifier;
import com.facebook.onecamera.components.mediapipeline.mediagraph.interfaces.MediaGraph;
import com.facebook.onecamera.components.mediapipeline.mediagraph.interfaces.MediaGraphIO;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface MediaGraphController extends Component {
  /**
   * Interface fields are implicitly public static final, so every user shares this one key object
   * for the controller.
   */
  ComponentKey<MediaGraphController> controllerKey = new ComponentKey<>();

  void setViewport(int viewportWidth, int viewportHeight, int videoWidth, int videoHeight, boolean fillViewport);

  void setRenderListener(@Nullable MediaGraphRenderListener mediaGraphRenderListener);

  void setMediaGraph(MediaGraph mediaGraph);

  void setTimestamp(@Nullable Long timestampNs);

  MediaGraphIO getMediaGraphIO();

  Handler getHandler();

  OneCameraAnomalyNotifier getAnomalyNotifier();
}
