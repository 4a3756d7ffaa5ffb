/*
 * Collector that discards every mark and count call, reached through one static instance because
 * the constructor is private. isEnabled still reports true for any marker. Callers that gate work
 * on it will therefore build and pass their mark arguments, which are then dropped.
 */
package com.facebook.base.lwperf;

import com.facebook.infer.annotation.Nullsafe;

/**
 * No-op collector: every event is ignored.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class DummyLightweightQPLCollector implements LightweightQPLCollector {

  /**
   * Sole instance; the private constructor prevents any other, and the object holds no state.
   */
  public static final DummyLightweightQPLCollector INSTANCE = new DummyLightweightQPLCollector();

  private DummyLightweightQPLCollector() {}

  @Override
  public final boolean isEnabled(final int markerId) {
    // Returns true for every marker id, unlike the empty bodies below, so gated code paths still
    // run.
    return true;
  }

  @Override
  public final void markPoint(final int markerId) {}

  @Override
  public final void markPoint(
      final int markerId,
      final String marker) {}

  @Override
  public final void markPoint(
      final int markerId,
      final String marker,
      final int value) {}

  @Override
  public final void markPoint(
      final int markerId,
      final String marker,
      final long value) {}

  @Override
  public final void markPoint(
      final int markerId,
      final String marker,
      final boolean value) {}

  @Override
  public final void markPoint(
      final int markerId,
      final String marker,
      final String value) {}

  @Override
  public final void markPoint(final int markerId, final int point) {}

  @Override
  public final void markPoint(final int markerId, final short point) {}

  @Override
  public final void markPoint(final String point, final String value) {}

  @Override
  public final void markPoint(final int markerId, final int point1, final short point2) {}

  @Override
  public final void markPoint(
      final int markerId,
      final int point1,
      final String point2,
      final String point3) {}

  @Override
  public final void markCount(final int markerId, final String point1, final int point2) {}
}
