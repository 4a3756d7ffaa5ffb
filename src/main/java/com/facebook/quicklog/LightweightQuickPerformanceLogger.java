package com.facebook.quicklog;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/**
 * Performance markers: a marker (id, instance key) is started, annotated, given points and ended
 * with an action id. Forms without an instance key use instance 0; forms without a time use now.
 */
public interface LightweightQuickPerformanceLogger {
  int DEFAULT_INSTANCE_KEY = 0;

  void markerStart(int markerId, int instanceKey, long timestamp, TimeUnit unit);

  void markerEnd(int markerId, int instanceKey, short actionId, long timestamp, TimeUnit unit);

  void markerAnnotate(int markerId, int instanceKey, String key, @Nullable String value);

  void markerAnnotate(int markerId, int instanceKey, String key, long value);

  void markerAnnotate(int markerId, int instanceKey, String key, boolean value);

  void markerAnnotate(int markerId, int instanceKey, String key, double value);

  void markerAnnotate(int markerId, int instanceKey, String key, String[] value);

  void markerPoint(int markerId, int instanceKey, String name, @Nullable String data, long timestamp, TimeUnit unit);

  boolean isMarkerOn(int markerId, int instanceKey);

  MarkerEditor withMarker(int markerId, int instanceKey);

  int sampleRateForMarker(int markerId);

  void endAllInstancesOfMarker(int markerId, short actionId);

  /** Forgets a running marker without logging it. */
  void markerDrop(int markerId, int instanceKey);

  long currentMonotonicTimestamp();

  long currentMonotonicTimestampNanos();

  default void markerStart(int markerId) {
    markerStart(markerId, DEFAULT_INSTANCE_KEY);
  }

  default void markerStart(int markerId, int instanceKey) {
    markerStart(markerId, instanceKey, currentMonotonicTimestampNanos(), TimeUnit.NANOSECONDS);
  }

  default void markerStart(int markerId, String annotationKey, @Nullable String annotationValue) {
    markerStart(markerId);
    markerAnnotate(markerId, DEFAULT_INSTANCE_KEY, annotationKey, annotationValue);
  }

  default void markerStart(int markerId, int instanceKey, String annotationKey, @Nullable String annotationValue) {
    markerStart(markerId, instanceKey);
    markerAnnotate(markerId, instanceKey, annotationKey, annotationValue);
  }

  default void markerEnd(int markerId, short actionId) {
    markerEnd(markerId, DEFAULT_INSTANCE_KEY, actionId);
  }

  default void markerEnd(int markerId, int instanceKey, short actionId) {
    markerEnd(markerId, instanceKey, actionId, currentMonotonicTimestampNanos(), TimeUnit.NANOSECONDS);
  }

  default void markerDrop(int markerId) {
    markerDrop(markerId, DEFAULT_INSTANCE_KEY);
  }

  default void markerAnnotate(int markerId, String key, @Nullable String value) {
    markerAnnotate(markerId, DEFAULT_INSTANCE_KEY, key, value);
  }

  default void markerAnnotate(int markerId, String key, long value) {
    markerAnnotate(markerId, DEFAULT_INSTANCE_KEY, key, value);
  }

  default void markerAnnotate(int markerId, String key, boolean value) {
    markerAnnotate(markerId, DEFAULT_INSTANCE_KEY, key, value);
  }

  default void markerAnnotate(int markerId, String key, double value) {
    markerAnnotate(markerId, DEFAULT_INSTANCE_KEY, key, value);
  }

  default void markerAnnotate(int markerId, String key, String[] value) {
    markerAnnotate(markerId, DEFAULT_INSTANCE_KEY, key, value);
  }

  default void markerPoint(int markerId, String name) {
    markerPoint(markerId, DEFAULT_INSTANCE_KEY, name, null);
  }

  default void markerPoint(int markerId, String name, @Nullable String data) {
    markerPoint(markerId, DEFAULT_INSTANCE_KEY, name, data);
  }

  default void markerPoint(int markerId, int instanceKey, String name, @Nullable String data) {
    markerPoint(markerId, instanceKey, name, data, currentMonotonicTimestampNanos(), TimeUnit.NANOSECONDS);
  }

  default boolean isMarkerOn(int markerId) {
    return isMarkerOn(markerId, DEFAULT_INSTANCE_KEY);
  }

  /** The flag is taken for the callers' form; the answer is that of isMarkerOn(markerId, instanceKey). */
  default boolean isMarkerOn(int markerId, int instanceKey, boolean flag) {
    return isMarkerOn(markerId, instanceKey);
  }

  default void markerPoint(int markerId, int instanceKey, String name, long timestamp, TimeUnit unit) {
    markerPoint(markerId, instanceKey, name, null, timestamp, unit);
  }

  default void markerPoint(int markerId, String name, long timestamp, TimeUnit unit) {
    markerPoint(markerId, DEFAULT_INSTANCE_KEY, name, null, timestamp, unit);
  }

  default MarkerEditor withMarker(int markerId) {
    return withMarker(markerId, DEFAULT_INSTANCE_KEY);
  }
}
