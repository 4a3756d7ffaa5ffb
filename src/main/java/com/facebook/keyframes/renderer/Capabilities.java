/*
 * Holds an optional static capability range, a marker annotation and a range type that checks its
 * bounds.
 */
package com.facebook.keyframes.renderer;

import androidx.annotation.IntRange;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.keyframes.common.KeyframesException;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class Capabilities {
  @Nullable static Range capabilityRange;

  /**
   * Source retention means this annotation is dropped at compile time.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Capability {}

  public static class Range {
    public int start;
    public int end;

    /**
     * Throws before any field changes when start exceeds end, so a rejected call leaves the range
     * as it was; equal values are allowed.
     */
    public final void setRange(@IntRange int value1, @IntRange int value2)
        throws KeyframesException {
      if (value1 > value2) {
        throw new KeyframesException("start cannot be greater than end");
      }
      start = value1;
      end = value2;
    }
  }
}
