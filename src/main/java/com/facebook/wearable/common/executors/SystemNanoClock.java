/*
 * Supplies time from System.nanoTime, which measures elapsed time and is not moved by wall-clock
 * changes.
 */
package com.facebook.wearable.common.executors;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.concurrent.ThreadSafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
class SystemNanoClock implements NanoClock {
  @Override
  public final long nanoTime() {
    return System.nanoTime();
  }
}
