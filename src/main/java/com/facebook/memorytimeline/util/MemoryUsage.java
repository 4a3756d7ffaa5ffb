/*
 * Holds a resident size and an anonymous size as public longs, plus the field format the metric
 * source passes to ProcReader.
 */
package com.facebook.memorytimeline.util;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class MemoryUsage {
  /** Format passed to ProcReader when parsing statm. */
  public static final int[] fieldIndices = {32, 8224, 8224};

  public long sizeBytes;
  public long anonBytes;

  public MemoryUsage(long sizeBytes, long anonBytes) {
    this.sizeBytes = sizeBytes;
    this.anonBytes = anonBytes;
  }
}
