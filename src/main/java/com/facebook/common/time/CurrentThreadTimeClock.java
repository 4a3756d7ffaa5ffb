package com.facebook.common.time;

/** CPU time the calling thread has used, in milliseconds. */
public class CurrentThreadTimeClock implements MonotonicClock {
  @Override
  public long now() {
    return android.os.SystemClock.currentThreadTimeMillis();
  }
}
