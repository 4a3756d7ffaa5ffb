package com.facebook.keyframes.model;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

/** How a key interval is eased: type 0 is a cubic bezier through two control points, 1 linear. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class Tween {
  protected int type;
  @Nullable protected Point controlPoint1;
  @Nullable protected Point controlPoint2;

  public final int getType() {
    return type;
  }

  @Nullable
  public final Point getControlPoint1() {
    return controlPoint1;
  }

  @Nullable
  public final Point getControlPoint2() {
    return controlPoint2;
  }
}
