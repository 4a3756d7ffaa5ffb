package com.facebook.rendercore;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

/** A measured size: a the width, b the height, c the layout data that goes with it. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class MeasureResult {
  public final int a;
  public final int b;
  @Nullable public final Object c;

  public MeasureResult(int width, int height, @Nullable Object layoutData) {
    this.a = width;
    this.b = height;
    this.c = layoutData;
  }
}
