package com.facebook.common.networkbasic;

/** How good the network connection is, worst first; UNKNOWN when there is no measure yet. */
public enum ConnectionQuality {
  DEGRADED,
  POOR,
  MODERATE,
  GOOD,
  EXCELLENT,
  UNKNOWN
}
