package com.facebook.rendercore;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

/** A measured size and the layout data that goes with it. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class MeasureResult {
  public final int width;
  public final int height;
  @Nullable public final Object layoutData;

  public MeasureResult(int width, int height, @Nullable Object layoutData) {
    this.width = width;
    this.height = height;
    this.layoutData = layoutData;
  }
}
