package com.facebook.keyframes.model;

import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

/** An encoded image of the document and the size it is drawn at, in scene units. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class Bitmap {
  protected Size size;
  protected byte[] data;
  @Nullable private android.graphics.Bitmap bitmap;

  public final Size getSize() {
    return size;
  }

  /** Decoded on first use and kept; null when the data can't be decoded. */
  @Nullable
  public final android.graphics.Bitmap getBitmap() {
    if (bitmap == null) {
      bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
    }
    return bitmap;
  }
}
