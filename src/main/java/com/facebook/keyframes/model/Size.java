package com.facebook.keyframes.model;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class Size {
  protected float width;
  protected float height;

  public final float getWidth() {
    return width;
  }

  public final float getHeight() {
    return height;
  }
}
