package com.facebook.common.time;

/** Milliseconds from a fixed point that never goes backwards. */
public interface MonotonicClock {
  long now();

  default long nowNanos() {
    return now() * 1000000L;
  }

  /** Reads a {@link Clock} as a monotonic one. */
  class MonotonicClockWrapper implements MonotonicClock {
    private final Clock clock;

    public MonotonicClockWrapper(Clock clock) {
      this.clock = clock;
    }

    @Override
    public long now() {
      return clock.now();
    }
  }
}
