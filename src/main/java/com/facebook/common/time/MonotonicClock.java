package com.facebook.common.time;

/** Milliseconds from a fixed point that never goes backwards. */
public interface MonotonicClock {
  long now();
}
