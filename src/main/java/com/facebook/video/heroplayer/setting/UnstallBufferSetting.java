/*
 * Immutable, serializable value that holds two millisecond buffer thresholds, minBufferMs and
 * minRebufferMs, fixed at construction; equals compares both ints and hashCode combines them in
 * the same way.
 */
package com.facebook.video.heroplayer.setting;

import com.facebook.infer.annotation.Nullsafe;

import java.io.Serializable;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

/**
 * Parameters to set buffer level to unstall.
 */
@Immutable
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class UnstallBufferSetting implements Serializable {
  private static final long serialVersionUID = 6776230050133633619L;

  private final int minBufferMs;
  private final int minRebufferMs;

  public UnstallBufferSetting(int minBufferMs, int minRebufferMs) {
    this.minBufferMs = minBufferMs;
    this.minRebufferMs = minRebufferMs;
  }

  @Override
  public final boolean equals(@Nullable Object other) {
    if (other instanceof UnstallBufferSetting) {
      UnstallBufferSetting that = ((UnstallBufferSetting) other);
      return this.minBufferMs == that.minBufferMs &&
          this.minRebufferMs == that.minRebufferMs;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes both fields, for example 1000 and 500 give 31 * 1000 + 500 = 31500; large values wrap
    // around on int overflow, and equal pairs still hash alike.
    return 31 * minBufferMs + minRebufferMs;
  }
}
