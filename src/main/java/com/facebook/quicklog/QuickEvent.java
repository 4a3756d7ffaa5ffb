package com.facebook.quicklog;

import java.util.List;

import javax.annotation.Nullable;

/** A finished perf marker as it is logged. Annotations alternate key, value; one type per pair. */
public interface QuickEvent {
  int getMarkerId();

  int getInstanceId();

  int getMarkerInstanceKey();

  /** The sampling spec, see SamplingSpecUtils. */
  long getSampleRate();

  long getTimestamp();

  long getTimeSinceBootMs();

  long getDurationNs();

  short getActionId();

  int getMarkerType();

  @Nullable
  String getUniqueMarkerIdDebugOnly();

  boolean hasAppStartedInBackgroundInfo();

  boolean isAppStartedInBackgroundReliable();

  boolean isAppStartedInBackground();

  @Nullable
  String getSamplingMethodOverride();

  @Nullable
  String getSamplingSource();

  int getDaLevel();

  @Nullable
  String getDaType();

  List<String> getAnnotations();

  List<Integer> getAnnotationTypes();

  String getTraceTags();

  long getTtlMs();

  boolean isTrackedForLoss();

  int getMultipleStartCount();

  @Nullable
  IntermediatePoints getIntermediatePoints();

  boolean shouldLogMetadata();

  MetadataList getMetadataList();
}
