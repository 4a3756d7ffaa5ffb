package com.facebook.common.combinedthreadpool.api;

import androidx.annotation.VisibleForTesting;

import com.facebook.common.executors.ThreadPriority;
import com.facebook.debug.log.BLog;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Priority defines a relationship between Threads and Work backed by a Executor.
 *
 * It is interesting to group work into priorities and Thread priorities allows to define a task
 * queue order. It also permits to customize OS thread priorities.
 *
 * On Android the relationship to Thread priority can be expressed via {@code threadPriority}.
 *
 * A given {@code Executor} can be created to handle work sorted by {@code Priority}.
 * Note that it is possible to handle several {@code Priority} with one {@code Executor}.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public enum Priority {
  /**
   * This priority should be used to do tasks that are not important. This mean that it can be
   * interrupted at any time by tasks with greater priorities.
   */
  BACKGROUND('B', ThreadPriority.BACKGROUND),
  NORMAL('N', ThreadPriority.NORMAL),
  FOREGROUND('F', ThreadPriority.FOREGROUND),
  IMPORTANT('O', ThreadPriority.IMPORTANT),
  URGENT('U', ThreadPriority.URGENT),
  /**
   * This priority is defined by a raw android thread priority instead of a {@link ThreadPriority}.
   */
  SUPER_HIGH('S', 0),
  BLOCKING_UI('X', ThreadPriority.BLOCKING_UI);

  @VisibleForTesting
  static final String TAG = "Priority";

  private final char mToken;
  @Nullable private final ThreadPriority mThreadPriority;
  /**
   * Integer.MIN_VALUE means unset. Each constant sets exactly one of this field and
   * mThreadPriority.
   */
  private final int mAndroidThreadPriority;

  Priority(char token, ThreadPriority threadPriority) {
    mToken = token;
    mThreadPriority = threadPriority;
    mAndroidThreadPriority = Integer.MIN_VALUE;
  }

  Priority(char token, int androidThreadPriority) {
    mToken = token;
    mThreadPriority = null;
    mAndroidThreadPriority = androidThreadPriority;
  }

  public final char token() {
    return mToken;
  }

  /**
   * Associate a priority with a ThreadPriority.
   * This has the double advantage to provide a strongly typed
   * {android.os.Process.THREAD_PRIORITY} as well as additional internal APP thread priorities.
   */
  public final ThreadPriority threadPriority() {
    // For a raw-priority constant such as SUPER_HIGH, returns the nearest ThreadPriority rather
    // than an exact one.
    return mThreadPriority == null
        ? ThreadPriority.getClosestThreadPriorityFromAndroidThreadPriority(mAndroidThreadPriority)
        : mThreadPriority;
  }

  /**
   * Returns the android.os.Process.THREAD_PRIORITY associated to given Priority.
   */
  public final int androidThreadPriority() {
    // Enforces the rule that exactly one of the two priority sources is set.
    Preconditions.checkState(
        mAndroidThreadPriority == Integer.MIN_VALUE || mThreadPriority == null);
    Preconditions.checkState(mAndroidThreadPriority > Integer.MIN_VALUE || mThreadPriority != null);

    return mThreadPriority == null ? mAndroidThreadPriority : mThreadPriority.getAndroidThreadPriority();
  }

  /**
   * Returns the priority associated to given android.os.Process.THREAD_PRIORITY
   */
  public static Priority fromAndroidThreadPriority(int androidThreadPriority) {
    for (Priority priority : Priority.values()) {
      // Only raw-priority constants match here, e.g. 0 returns SUPER_HIGH.
      if (priority.mAndroidThreadPriority != Integer.MIN_VALUE
          && priority.mAndroidThreadPriority == androidThreadPriority) {
        return priority;
      }
    }
    ThreadPriority closest =
        ThreadPriority.getClosestThreadPriorityFromAndroidThreadPriority(androidThreadPriority);
    // Logs only when the mapping is inexact; the closest match is still used.
    if (closest.getAndroidThreadPriority() != androidThreadPriority) {
      BLog.log(TAG, "Unknown androidThreadPriority:%d.  Mapped to %s",
          androidThreadPriority,
          closest);
    }

    return Priority.fromThreadPriority(closest);
  }

  /**
   * Returns the priority associated to given {@link ThreadPriority}.
   */
  public static Priority fromThreadPriority(final ThreadPriority threadPriority) {
    for (Priority priority : Priority.values()) {
      // Only constants built from a ThreadPriority match, compared by enum identity.
      if (priority.mThreadPriority != null && priority.mThreadPriority == threadPriority) {
        return priority;
      }
    }

    // A null threadPriority throws NullPointerException here.
    switch (threadPriority) {
      case REALTIME_DO_NOT_USE:
        return URGENT;
      case BLOCKING_UI:
        return BLOCKING_UI;
      // Any other unmatched value is logged and falls back to BACKGROUND.
      default:
        BLog.log(TAG, "Unknown threadPriority %s", threadPriority);
        return BACKGROUND;
    }
  }
}
