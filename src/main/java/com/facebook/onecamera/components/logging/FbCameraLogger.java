/*
 * Contract for a camera logger registered as a core component under the shared KEY. It exposes its
 * name, a waterfall state manager, a monotonic nanosecond clock, a session id that may be null and
 * a map of string extras. The nested annotations have source retention only, so the compiler
 * discards them and they have no effect at runtime.
 */
package com.facebook.onecamera.components.logging;

import com.facebook.common.time.MonotonicNanoClock;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.corecomponents.CoreComponent;
import com.facebook.onecamera.corecomponents.CoreComponentKey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

import javax.annotation.Nullable;

/** OneCamera logger component. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface FbCameraLogger extends CoreComponent {
  String TAG = "FbCameraLogger";

  /**
   * This is a single shared instance; an implementation returns it from getComponentKey, as
   * DummyOneCameraLogger does.
   */
  CoreComponentKey<FbCameraLogger> KEY = new CoreComponentKey<>();

  String getLoggerName();

  FBCameraWaterfallStateManager getWaterfallStateManager();

  MonotonicNanoClock getNanoClock();

  /**
   * Callers must check for null before using the id.
   */
  @Nullable
  String getSessionId();

  Map<String, String> getExtras();

  @Retention(RetentionPolicy.SOURCE)
  @interface RecordingEvent {}

  @Retention(RetentionPolicy.SOURCE)
  @interface RecordingDebugEvent {}

  @Retention(RetentionPolicy.SOURCE)
  @interface MediaPipelineEvent {}

  @Retention(RetentionPolicy.SOURCE)
  @interface CameraEvent {}

  @Retention(RetentionPolicy.SOURCE)
  @interface CameraUpdateDescription {}

  @Retention(RetentionPolicy.SOURCE)
  @interface FBCameraWaterfallCameraState {}

  @Retention(RetentionPolicy.SOURCE)
  @interface ErrorSeverity {}

  @Retention(RetentionPolicy.SOURCE)
  @interface Stage {}

  @Retention(RetentionPolicy.SOURCE)
  @interface QPLAnnotations {}

  @Retention(RetentionPolicy.SOURCE)
  @interface QPLPoints {}

  @Retention(RetentionPolicy.SOURCE)
  @interface FBCameraEvent {}

  @Retention(RetentionPolicy.SOURCE)
  @interface AudioPipelineEvent {}
}
