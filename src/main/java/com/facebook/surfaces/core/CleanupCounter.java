package com.facebook.surfaces.core;

import androidx.annotation.GuardedBy;
import androidx.collection.ArrayMap;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Counts the pending scheduled removals per cache key. A cached entry is only evicted once its
 * count drops back to zero.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class CleanupCounter {
  /**
   * Process-wide counter shared by DataCache and its delayed removal tasks.
   */
  public static final CleanupCounter INSTANCE = new CleanupCounter();

  /**
   * Same monitor as DataCache.lock, so DataCache.DelayedRemovalRunnable can decrement and evict under a single lock.
   */
  public final CacheLock lock = CacheLock.INSTANCE;

  @GuardedBy("mLock")
  private final ArrayMap<String, Integer> counts = new ArrayMap<>();

  @GuardedBy("mLock")
  public final ArrayMap<String, Integer> cachedCounts = new ArrayMap<>();

  private CleanupCounter() {}

  public final int getCount(String key) {
    synchronized (lock) {
      return counts.getOrDefault(key, 0);
    }
  }

  final int increment(String key) {
    synchronized (lock) {
      // A missing key counts as zero, so the first increment for a key yields 1.
      int nextCount = counts.getOrDefault(key, 0) + 1;
      counts.put(key, nextCount);
      return nextCount;
    }
  }

  final int decrement(String key) {
    synchronized (lock) {
      // A key stays in the map only while its count is positive. Decrementing a missing key
      // returns -1 and stores nothing.
      int nextCount = counts.getOrDefault(key, 0) - 1;
      if (nextCount == 0) {
        counts.remove(key);
      } else if (nextCount > 0) {
        counts.put(key, nextCount);
      }
      return nextCount;
    }
  }

  /**
   * Drops the count whatever removals are still pending; DataCache.DelayedRemovalRunnable skips
   * those, as the holder they were scheduled for is no longer cached.
   */
  final void removeKey(String key) {
    synchronized (lock) {
      counts.remove(key);
    }
  }
}
