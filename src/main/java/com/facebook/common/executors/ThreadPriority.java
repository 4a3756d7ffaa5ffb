package com.facebook.common.executors;

import android.os.Process;

public enum ThreadPriority {
  REALTIME_DO_NOT_USE(Process.THREAD_PRIORITY_URGENT_AUDIO),
  BLOCKING_UI(Process.THREAD_PRIORITY_URGENT_DISPLAY),
  URGENT(Process.THREAD_PRIORITY_DISPLAY),
  IMPORTANT(Process.THREAD_PRIORITY_FOREGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE),
  FOREGROUND(Process.THREAD_PRIORITY_FOREGROUND),
  NORMAL(Process.THREAD_PRIORITY_DEFAULT),
  BACKGROUND(Process.THREAD_PRIORITY_BACKGROUND);

  private final int androidThreadPriority;

  ThreadPriority(int androidThreadPriority) {
    this.androidThreadPriority = androidThreadPriority;
  }

  public int getAndroidThreadPriority() {
    return androidThreadPriority;
  }

  public static ThreadPriority getClosestThreadPriorityFromAndroidThreadPriority(int androidThreadPriority) {
    ThreadPriority closest = NORMAL;
    int bestDistance = Integer.MAX_VALUE;
    for (ThreadPriority priority : values()) {
      int distance = Math.abs(priority.androidThreadPriority - androidThreadPriority);
      if (distance < bestDistance) {
        bestDistance = distance;
        closest = priority;
      }
    }
    return closest;
  }
}
