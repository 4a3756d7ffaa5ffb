package com.facebook.quicklog;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Marker editor that reports only the names of registered annotations to a
 * ReliabilityMarkersObserver. All other edits are accepted and discarded.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class CrashResilientMarkerEditor extends MarkerEditor implements PointEditor {
  private final QPLConfiguration configuration;
  private final int markerId;
  private final ReliabilityMarkersObserver observer;
  private final int instanceId;

  /**
   * All four values are fixed at construction. markerId and instanceId tag every observer call
   * made by this editor.
   */
  CrashResilientMarkerEditor(
      int markerId, int instanceId, ReliabilityMarkersObserver observer, QPLConfiguration configuration) {
    this.markerId = markerId;
    this.instanceId = instanceId;
    this.observer = observer;
    this.configuration = configuration;
  }

  @Override
  public final MarkerEditor annotate(String str, @Nullable String str2) {
    // Only annotations known to the configuration for this marker are reported
    if (this.configuration.getAnnotationRegistry().indexOf(this.markerId, str) != -1) {
      // Only the annotation name is forwarded. The value in str2 is never passed on, so a null
      // value has no effect here.
      this.observer.onAnnotation(this.markerId, this.instanceId, str);
    }
    return this;
  }

  /**
   * Typed and array annotations return this unchanged and are never reported, even for a
   * registered name.
   */
  @Override
  public final MarkerEditor annotate(String str, @Nullable String str2, long j) {
    return this;
  }

  @Override
  public final MarkerEditor annotate(String str, boolean z) {
    return this;
  }

  @Override
  public final MarkerEditor annotate(String str, double d) {
    return this;
  }

  @Override
  public final MarkerEditor annotate(String str, int i) {
    return this;
  }

  @Override
  public final MarkerEditor annotate(String str, long j) {
    return this;
  }

  @Override
  public final MarkerEditor annotate(String str, boolean[] zArr) {
    return this;
  }

  @Override
  public final MarkerEditor annotate(String str, double[] dArr) {
    return this;
  }

  @Override
  public final MarkerEditor annotate(String str, int[] iArr) {
    return this;
  }

  @Override
  public final MarkerEditor annotate(String str, long[] jArr) {
    return this;
  }

  @Override
  public final MarkerEditor annotate(String str, String[] strArr) {
    return this;
  }

  /**
   * Points and their data are not recorded. Returning this lets chains such as
   * point(...).addPointData(...).pointEditingCompleted() keep working on the same object.
   */
  @Override
  public final MarkerEditor addPoint(String str, @Nullable String str2, long j) {
    return this;
  }

  @Override
  public final MarkerEditor withLevel(int i) {
    return this;
  }

  @Override
  public PointEditor addPointData(String str, boolean z) {
    return this;
  }

  @Override
  public PointEditor addPointData(String str, double d) {
    return this;
  }

  @Override
  public PointEditor addPointData(String str, float f) {
    return this;
  }

  @Override
  public PointEditor addPointData(String str, int i) {
    return this;
  }

  @Override
  public PointEditor addPointData(String str, long j) {
    return this;
  }

  @Override
  public PointEditor addPointData(String str, @Nullable String str2) {
    return this;
  }

  @Override
  public PointEditor addPointData(String str, boolean[] zArr) {
    return this;
  }

  @Override
  public PointEditor addPointData(String str, double[] dArr) {
    return this;
  }

  @Override
  public PointEditor addPointData(String str, float[] fArr) {
    return this;
  }

  @Override
  public PointEditor addPointData(String str, int[] iArr) {
    return this;
  }

  @Override
  public PointEditor addPointData(String str, long[] jArr) {
    return this;
  }

  @Override
  public PointEditor addPointData(String str, @Nullable String[] strArr) {
    return this;
  }

  @Override
  public PointEditor pointShouldIncludeMetadata(boolean z) {
    return this;
  }

  @Override
  public PointEditor pointCustomTimestamp(long j) {
    return this;
  }

  @Override
  public MarkerEditor pointEditingCompleted() {
    return this;
  }

  /**
   * Nothing is flushed or released on completion, so repeated calls have no effect.
   */
  @Override
  public void markerEditingCompleted() {
    return;
  }

  @Override
  public final PointEditor point(String str) {
    return this;
  }
}
