/*
 * Provides one lazily created background scheduled executor shared across the process.
 * Double-checked locking on a volatile field creates it at most once even under concurrent first
 * calls.
 */
package com.facebook.wearable.common.executors;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.concurrent.ThreadSafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public class Executors {
  public static class BackgroundExecutor {
    // Sets default sizes of background thread pool.
    private static int sCorePoolSize = 2;
    private static int sMaxPoolSize = 6;

    private static final Object LOCK = new Object();

    /**
     * Volatile so a thread that skips the lock still sees a fully built executor.
     */
    @Nullable private static volatile ScheduledExecutorService sExecutor;

    public static ScheduledExecutorService getExecutor() {
      if (sExecutor == null) {
        synchronized (LOCK) {
          if (sExecutor == null) {
            // The sizes are read only here, so later changes to them have no effect on an existing
            // executor.
            sExecutor = new WearableThreadPoolExecutor(sCorePoolSize, sMaxPoolSize);
          }
        }
      }
      return sExecutor;
    }
  }
}
