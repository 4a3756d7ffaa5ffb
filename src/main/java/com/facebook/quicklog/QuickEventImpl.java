package com.facebook.quicklog;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/** One running or finished marker: its timing, annotations, points and sampling. */
public class QuickEventImpl implements QuickEvent {
  final int markerId;
  final int instanceKey;
  final long sampleRate;
  final long startNs;
  final long timestampMs;
  final long timeSinceBootMs;
  final long ttlMs;
  long durationNs;
  short actionId;
  int multipleStartCount;
  int level;
  final List<String> annotations = new ArrayList<>();
  final List<Integer> annotationTypes = new ArrayList<>();
  @Nullable IntermediatePoints points;
  final MetadataList metadataList = new MetadataList();

  QuickEventImpl(
      int markerId,
      int instanceKey,
      long sampleRate,
      long startNs,
      long timestampMs,
      long timeSinceBootMs,
      long ttlMs) {
    this.markerId = markerId;
    this.instanceKey = instanceKey;
    this.sampleRate = sampleRate;
    this.startNs = startNs;
    this.timestampMs = timestampMs;
    this.timeSinceBootMs = timeSinceBootMs;
    this.ttlMs = ttlMs;
  }

  /** Annotations keep their first value: a key set twice is not added again. */
  void annotate(String key, String value, int type) {
    for (int i = 0; i < annotations.size(); i += 2) {
      if (annotations.get(i).equals(key)) {
        return;
      }
    }
    annotations.add(key);
    annotations.add(value);
    annotationTypes.add(type);
  }

  void addPoint(long timestampNs, String name, @Nullable PointData data) {
    if (points == null) {
      points = new IntermediatePoints();
    }
    long sinceStartMs = (timestampNs - startNs) / 1_000_000L;
    points.add(sinceStartMs, timeSinceBootMs + sinceStartMs, level, name, data);
  }

  @Override
  public int getMarkerId() {
    return markerId;
  }

  @Override
  public int getInstanceId() {
    return instanceKey;
  }

  @Override
  public int getMarkerInstanceKey() {
    return instanceKey;
  }

  @Override
  public long getSampleRate() {
    return sampleRate;
  }

  @Override
  public long getTimestamp() {
    return timestampMs;
  }

  @Override
  public long getTimeSinceBootMs() {
    return timeSinceBootMs;
  }

  @Override
  public long getDurationNs() {
    return durationNs;
  }

  @Override
  public short getActionId() {
    return actionId;
  }

  @Override
  public int getMarkerType() {
    return 1;
  }

  @Nullable
  @Override
  public String getUniqueMarkerIdDebugOnly() {
    return null;
  }

  @Override
  public boolean hasAppStartedInBackgroundInfo() {
    return false;
  }

  @Override
  public boolean isAppStartedInBackgroundReliable() {
    return false;
  }

  @Override
  public boolean isAppStartedInBackground() {
    return false;
  }

  @Nullable
  @Override
  public String getSamplingMethodOverride() {
    return null;
  }

  @Nullable
  @Override
  public String getSamplingSource() {
    return null;
  }

  @Override
  public int getDaLevel() {
    return 0;
  }

  @Nullable
  @Override
  public String getDaType() {
    return null;
  }

  @Override
  public List<String> getAnnotations() {
    return annotations;
  }

  @Override
  public List<Integer> getAnnotationTypes() {
    return annotationTypes;
  }

  @Override
  public String getTraceTags() {
    return "";
  }

  @Override
  public long getTtlMs() {
    return ttlMs;
  }

  @Override
  public boolean isTrackedForLoss() {
    return false;
  }

  @Override
  public int getMultipleStartCount() {
    return multipleStartCount;
  }

  @Nullable
  @Override
  public IntermediatePoints getIntermediatePoints() {
    return points;
  }

  @Override
  public boolean shouldLogMetadata() {
    return !metadataList.entries.isEmpty();
  }

  @Override
  public MetadataList getMetadataList() {
    return metadataList;
  }
}
