/*
 * Accumulates counters about stored markers, plus a small sorted list of key-value pairs holding
 * at most MAX_SESSION_COUNT entries with the largest keys. merge folds another instance into this
 * one, and insertSorted maintains the two pair arrays. merge leaves lastErrorMessage, sampleCounts
 * and sampleTotals unchanged.
 */
package com.facebook.quicklog.resilience;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Arrays;

import javax.annotation.Nullable;

/** Statistics about the markers in the temporary storage. */
@Nullsafe(Nullsafe.Mode.LOCAL)
class HealthStats {
  static final int MAX_SESSION_COUNT = 3;

  public int sessionCount;

  public boolean consistent;

  public int eventCount;

  public int droppedCount;

  public int errorCount;

  public int retryCount;

  public int sessionDuration = -1; // -1 while unknown

  /** Values matching the entries of {@link #keys} */
  public final int[] values = new int[MAX_SESSION_COUNT];

  /** Kept sorted in ascending order; the smallest entries are shifted out first. */
  public final int[] keys = new int[MAX_SESSION_COUNT];

  public int maxDepth;

  public int writeCount;

  public int flushCount;

  /** Human readable message of the last error that has happened */
  public @Nullable String lastErrorMessage;

  public final int[] sampleCounts = new int[MAX_SESSION_COUNT];
  public final int[] sampleTotals = new int[MAX_SESSION_COUNT];

  /**
   * Finds where timeOffset belongs, shifts the entries before it one slot left so the smallest
   * falls out, and writes the pair there. With keys {0,0,5}, inserting 3 gives insertion point 2,
   * index 1, and keys {0,3,5}. A key below every entry of a full array gives index -1 and is
   * dropped.
   */
  final void insertSorted(int val, int timeOffset) {
    int[] values = this.values;
    int[] keys = this.keys;
    int index = Arrays.binarySearch(keys, timeOffset);
    if (index < 0) {
      index = (-index - 1) - 1;
    }
    if (index > 0) {
      System.arraycopy(keys, 1, keys, 0, index);
      System.arraycopy(values, 1, values, 0, index);
    }
    if (index >= 0) {
      keys[index] = timeOffset;
      values[index] = val;
    }
  }

  public final void merge(HealthStats other) {
    // sessionCount is replaced rather than summed, and consistent stays true only if both
    // instances are consistent.
    this.sessionCount = other.sessionCount;
    this.consistent &= other.consistent;
    this.eventCount += other.eventCount;
    this.droppedCount += other.droppedCount;
    this.errorCount += other.errorCount;
    this.retryCount += other.retryCount;

    if (this.sessionDuration >= 0) {
      if (other.sessionDuration >= 0) {
        this.sessionDuration += other.sessionDuration;
      }
    } else {
      this.sessionDuration = other.sessionDuration;
    }

    for (int i = 0; i < other.values.length; ++i) {
      int val = other.values[i];
      int timeOffset = other.keys[i];
      if (val != 0 && timeOffset != 0) {
        insertSorted(val, timeOffset);
      }
    }

    this.maxDepth = Math.max(this.maxDepth, other.maxDepth);
    this.writeCount += other.writeCount;
    this.flushCount += other.flushCount;
  }
}
