package com.facebook.common.time;

/** Nanoseconds from a fixed point that never goes backwards. */
public interface MonotonicNanoClock {
  long nowNanos();
}
