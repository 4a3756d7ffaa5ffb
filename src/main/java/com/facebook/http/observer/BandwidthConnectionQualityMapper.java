/*
 * Keeps, in one application-scoped injectable instance, a fixed ordered table of connection
 * quality levels.
 */
package com.facebook.http.observer;

import com.facebook.common.networkbasic.ConnectionQuality;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScoped;
import com.facebook.ultralight.Dependencies;

@Dependencies
@ApplicationScoped
@Nullsafe(Nullsafe.Mode.LOCAL)
public class BandwidthConnectionQualityMapper {
  /**
   * Order runs DEGRADED, POOR, MODERATE, GOOD, so index 0 holds the lowest level and index 3 the
   * highest.
   */
  private static final ConnectionQuality[] qualityLevels = {
    ConnectionQuality.DEGRADED,
    ConnectionQuality.POOR,
    ConnectionQuality.MODERATE,
    ConnectionQuality.GOOD
  };
}
