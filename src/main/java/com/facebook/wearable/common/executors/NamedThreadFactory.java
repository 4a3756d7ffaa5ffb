/*
 * Creates daemon threads named by a fixed prefix plus a counter starting at 1, so a prefix
 * "worker-" gives "worker-1", "worker-2". Each thread lowers its own priority to the background
 * level before running its work, and being daemon threads they do not keep the process alive.
 */
package com.facebook.wearable.common.executors;

import android.annotation.SuppressLint;
import android.os.Process;

import androidx.annotation.VisibleForTesting;

import com.facebook.infer.annotation.Nullsafe;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.ThreadSafe;

@VisibleForTesting
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public class NamedThreadFactory implements ThreadFactory {
  private final String namePrefix;
  private final AtomicInteger threadCount = new AtomicInteger(1);

  public NamedThreadFactory(String prefix) {
    this.namePrefix = prefix;
  }

  @Override
  public Thread newThread(final Runnable runnable) {
    return new Thread(namePrefix + threadCount.getAndIncrement()) {
      {
        setDaemon(true);
      }

      @Override
      @SuppressLint("CatchGeneralException")
      public void run() {
        try {
          // Set from inside the new thread because this call affects the calling thread; any
          // failure is ignored so the work still runs.
          Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        } catch (Throwable t) {
          // Suppress
        }
        runnable.run();
      }
    };
  }
}
