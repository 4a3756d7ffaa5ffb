package com.facebook.keyframes.model;

import com.facebook.infer.annotation.Nullsafe;

/** An RGBA color with 0 to 255 components. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class Color implements Interpolable {
  protected int red;
  protected int green;
  protected int blue;
  protected int alpha = 255;

  public final int toInt() {
    return android.graphics.Color.argb(alpha, red, green, blue);
  }

  @Override
  public final Object interpolate(Object startValue, Object endValue, float fraction) {
    Color start = (Color) startValue;
    Color end = (Color) endValue;
    end.red = (int) ((start.red - red) * fraction + red);
    end.green = (int) ((start.green - green) * fraction + green);
    end.blue = (int) ((start.blue - blue) * fraction + blue);
    end.alpha = (int) ((start.alpha - alpha) * fraction + alpha);
    return end;
  }
}
