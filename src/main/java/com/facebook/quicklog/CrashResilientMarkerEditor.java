/*
 * Implements both marker and point editing so that only the names of registry-known string
 * annotations reach a reliability observer, and every other edit is dropped. The two-argument
 * string annotate looks the key up in the configuration's annotation registry for this marker and
 * notifies the observer only when it is found. Every other method records nothing and returns this
 * instance. Because of that, a chain such as point(name), then addPointData calls, then
 * pointEditingCompleted() stays on one object. No state changes after construction, so calls may
 * come in any order.
 */
package com.facebook.quicklog;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class CrashResilientMarkerEditor extends MarkerEditor implements PointEditor {
  private final QPLConfiguration configuration;
  private final int markerId;
  private final ReliabilityMarkersObserver observer;
  private final int instanceId;

  /**
   * Package-private, so only code in this package can create one; the four values are stored
   * without checks and never change.
   */
  CrashResilientMarkerEditor(
      int markerId, int instanceId, ReliabilityMarkersObserver observer, QPLConfiguration configuration) {
    this.markerId = markerId;
    this.instanceId = instanceId;
    this.observer = observer;
    this.configuration = configuration;
  }

  @Override
  public final MarkerEditor annotate(String key, @Nullable String value) {
    // Only annotations known to the configuration for this marker are reported
    if (this.configuration.getAnnotationRegistry().indexOf(this.markerId, key) != -1) {
      // Only the annotation name is forwarded. The value is never passed on, so a null
      // value has no effect here.
      this.observer.onAnnotation(this.markerId, this.instanceId, key);
    }
    // Returning this keeps fluent annotate chains working whether or not the key was forwarded.
    return this;
  }

  @Override
  public final MarkerEditor annotate(String key, @Nullable String value, long timestamp) {
    // Unlike the two-argument string overload, the timestamped variant never consults the registry
    // or notifies the observer.
    return this;
  }

  @Override
  public final MarkerEditor annotate(String key, boolean value) {
    return this;
  }

  @Override
  public final MarkerEditor annotate(String key, double value) {
    return this;
  }

  @Override
  public final MarkerEditor annotate(String key, int value) {
    return this;
  }

  @Override
  public final MarkerEditor annotate(String key, long value) {
    return this;
  }

  @Override
  public final MarkerEditor annotate(String key, boolean[] value) {
    return this;
  }

  @Override
  public final MarkerEditor annotate(String key, double[] value) {
    return this;
  }

  @Override
  public final MarkerEditor annotate(String key, int[] value) {
    return this;
  }

  @Override
  public final MarkerEditor annotate(String key, long[] value) {
    return this;
  }

  @Override
  public final MarkerEditor annotate(String key, String[] value) {
    return this;
  }

  /**
   * Points are not recorded; name, data and timestamp are discarded.
   */
  @Override
  public final MarkerEditor addPoint(String name, @Nullable String data, long timestamp) {
    return this;
  }

  @Override
  public final MarkerEditor withLevel(int level) {
    return this;
  }

  /**
   * All addPointData overloads return this as a PointEditor, so point-data chains continue on the
   * same object without storing anything.
   */
  @Override
  public PointEditor addPointData(String key, boolean value) {
    return this;
  }

  @Override
  public PointEditor addPointData(String key, double value) {
    return this;
  }

  @Override
  public PointEditor addPointData(String key, float value) {
    return this;
  }

  @Override
  public PointEditor addPointData(String key, int value) {
    return this;
  }

  @Override
  public PointEditor addPointData(String key, long value) {
    return this;
  }

  @Override
  public PointEditor addPointData(String key, @Nullable String value) {
    return this;
  }

  @Override
  public PointEditor addPointData(String key, boolean[] value) {
    return this;
  }

  @Override
  public PointEditor addPointData(String key, double[] value) {
    return this;
  }

  @Override
  public PointEditor addPointData(String key, float[] value) {
    return this;
  }

  @Override
  public PointEditor addPointData(String key, int[] value) {
    return this;
  }

  @Override
  public PointEditor addPointData(String key, long[] value) {
    return this;
  }

  @Override
  public PointEditor addPointData(String key, @Nullable String[] value) {
    return this;
  }

  @Override
  public PointEditor pointShouldIncludeMetadata(boolean include) {
    return this;
  }

  @Override
  public PointEditor pointCustomTimestamp(long timestamp) {
    return this;
  }

  @Override
  public MarkerEditor pointEditingCompleted() {
    return this;
  }

  /**
   * Nothing is buffered by this editor, so completion has nothing to flush or send.
   */
  @Override
  public void markerEditingCompleted() {
    return;
  }

  /**
   * Returning this as the PointEditor means later point calls and pointEditingCompleted() act on
   * this same instance.
   */
  @Override
  public final PointEditor point(String name) {
    return this;
  }
}
