package com.facebook.keyframes.model;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

/** The bitmaps a document's layers refer to by index. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class Assets {
  @Nullable protected Bitmap[] bitmaps;

  @Nullable
  public final Bitmap[] getBitmaps() {
    return bitmaps;
  }
}
