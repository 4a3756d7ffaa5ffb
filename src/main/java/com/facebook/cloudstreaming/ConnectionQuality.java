package com.facebook.cloudstreaming;

/** Network quality names as the network info provider reports them, worst first, UNKNOWN last. */
public enum ConnectionQuality {
  POOR,
  MODERATE,
  GOOD,
  EXCELLENT,
  UNKNOWN
}
