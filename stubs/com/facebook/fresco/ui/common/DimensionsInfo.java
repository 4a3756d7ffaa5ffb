// Stand-in for the image library's sizes of a view and of the image shown in it.
package com.facebook.fresco.ui.common;

import javax.annotation.Nullable;

public class DimensionsInfo {
  public final int a;
  public final int b;
  public final int c;
  public final int d;
  public final int e;
  public final int f;
  @Nullable public final String g;

  public DimensionsInfo(
      int viewWidth,
      int viewHeight,
      int encodedImageWidth,
      int encodedImageHeight,
      int decodedImageWidth,
      int decodedImageHeight,
      @Nullable String scaleType) {
    this.a = viewWidth;
    this.b = viewHeight;
    this.c = encodedImageWidth;
    this.d = encodedImageHeight;
    this.e = decodedImageWidth;
    this.f = decodedImageHeight;
    this.g = scaleType;
  }
}
