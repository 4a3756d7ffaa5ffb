package com.facebook.common.time;

/** Time since boot, counting deep sleep. */
public class RealtimeSinceBootClock implements MonotonicClock, MonotonicNanoClock {
  public static final RealtimeSinceBootClock INSTANCE = new RealtimeSinceBootClock();

  private RealtimeSinceBootClock() {}

  public static RealtimeSinceBootClock get() {
    return INSTANCE;
  }

  @Override
  public long now() {
    return android.os.SystemClock.elapsedRealtime();
  }

  @Override
  public long nowNanos() {
    return android.os.SystemClock.elapsedRealtimeNanos();
  }
}
