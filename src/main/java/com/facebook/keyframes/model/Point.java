/*
 * A 2D point that can blend with another point during animation.
 */
package com.facebook.keyframes.model;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class Point implements Interpolable {
  protected float posX;
  protected float posY;

  public final float getPosX() {
    return posX;
  }

  public final float getPosY() {
    return posY;
  }

  /**
   * Writes into end and returns it; each axis moves from this point toward start by fraction, so
   * posX 0, start 10, fraction 0.3 gives 3.
   */
  @Override
  public final Object interpolate(Object startValue, Object endValue, float fraction) {
    Point start = (Point) startValue;
    Point end = (Point) endValue;
    end.posX = (start.posX - posX) * fraction + posX;
    end.posY = (start.posY - posY) * fraction + posY;
    return end;
  }
}
