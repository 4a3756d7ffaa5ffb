/*
 * Forwards each collector call straight to a QuickPerformanceLogger, with no buffering or state of
 * its own. Point overloads without a value call markerStart, overloads with a short actionId call
 * markerEnd, overloads that take only a key call markerPoint, and overloads with a keyed value
 * call markerAnnotate. isEnabled defers to the logger's per-marker isMarkerOn.
 */
package com.facebook.base.lwperf.passthrough;

import com.facebook.base.lwperf.LightweightQPLCollector;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * A QPLCollector that always forwards to Qpl.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class PassThroughQPLCollectorImpl implements LightweightQPLCollector {

  /**
   * Supplied at construction and used for every call; this class never replaces it.
   */
  private final QuickPerformanceLogger qplLogger;

  public PassThroughQPLCollectorImpl(QuickPerformanceLogger qplLogger) {
    this.qplLogger = qplLogger;
  }

  @Override
  public final void markPoint(int markerId) {
    qplLogger.markerStart(markerId);
  }

  @Override
  public final void markPoint(int markerId, int instanceKey) {
    qplLogger.markerStart(markerId, instanceKey);
  }

  @Override
  public final void markPoint(int markerId, short actionId) {
    qplLogger.markerEnd(markerId, actionId);
  }

  @Override
  public final void markPoint(int markerId, int instanceKey, short actionId) {
    qplLogger.markerEnd(markerId, instanceKey, actionId);
  }

  @Override
  public final void markPoint(int markerId, String annotationKey) {
    qplLogger.markerPoint(markerId, annotationKey);
  }

  @Override
  public final void markPoint(String markerName, String annotationKey) {
    // Uses the same fixed marker id 43253761 as the buffering collector's name-based overload,
    // passing the name and key through unchanged.
    qplLogger.markerPoint(43253761, markerName, annotationKey);
  }

  @Override
  public final void markPoint(int markerId, String annotationKey, String annotationValue) {
    qplLogger.markerAnnotate(markerId, annotationKey, annotationValue);
  }

  @Override
  public final void markPoint(
      int markerId, int instanceKey, String annotationKey, String annotationValue) {
    qplLogger.markerAnnotate(markerId, instanceKey, annotationKey, annotationValue);
  }

  @Override
  public final void markPoint(int markerId, String annotationKey, int annotationValue) {
    qplLogger.markerAnnotate(markerId, annotationKey, annotationValue);
  }

  @Override
  public final void markCount(int countKey, String annotationKey, int annotationValue) {
    // Sends countKey as the instance key under the fixed marker id 38469640, mirroring the
    // buffering collector's markCount encoding.
    qplLogger.markerAnnotate(38469640, countKey, annotationKey, annotationValue);
  }

  @Override
  public final void markPoint(int markerId, String annotationKey, boolean annotationValue) {
    qplLogger.markerAnnotate(markerId, annotationKey, annotationValue);
  }

  @Override
  public final void markPoint(int markerId, String annotationKey, long annotationValue) {
    qplLogger.markerAnnotate(markerId, annotationKey, annotationValue);
  }

  @Override
  public final boolean isEnabled(int markerId) {
    // Unlike the buffering collector, the answer depends on markerId, because the logger is asked
    // about that specific marker.
    return qplLogger.isMarkerOn(markerId);
  }
}
