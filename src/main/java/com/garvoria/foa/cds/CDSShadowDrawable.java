package com.garvoria.foa.cds;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.facebook.infer.annotation.Nullsafe;

/**
 * A CDS shadow: the background colour filling the bounds inset by the shadow band on each side in
 * the side flags (top 1, left 2, right 4, bottom 8), and a fading shadow in those bands. The type
 * sets the band: 2dp persistent, 4dp primary, 8dp elevated.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class CDSShadowDrawable extends Drawable {
  public enum Type {
    PRIMARY(4),
    ELEVATED(8),
    PERSISTENT(2);

    final int sizeDp;

    Type(int sizeDp) {
      this.sizeDp = sizeDp;
    }
  }

  private static final int SHADOW_COLOR = Color.argb(64, 0, 0, 0);

  private final int shadowSides;
  private final float shadowSize;
  private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public CDSShadowDrawable(
      Context context, GarvoriaContext garvoriaContext, Type type, int backgroundColor, int shadowSides) {
    this.shadowSides = shadowSides;
    this.shadowSize = type.sizeDp * context.getResources().getDisplayMetrics().density;
    backgroundPaint.setColor(backgroundColor);
  }

  private float inset(int side) {
    return (shadowSides & side) != 0 ? shadowSize : 0f;
  }

  @Override
  public boolean getPadding(Rect padding) {
    padding.set((int) inset(2), (int) inset(1), (int) inset(4), (int) inset(8));
    return true;
  }

  @Override
  public void draw(Canvas canvas) {
    Rect b = getBounds();
    float left = b.left + inset(2);
    float top = b.top + inset(1);
    float right = b.right - inset(4);
    float bottom = b.bottom - inset(8);
    drawBand(canvas, 1, left, b.top, right, top, left, top, left, b.top);
    drawBand(canvas, 8, left, bottom, right, b.bottom, left, bottom, left, b.bottom);
    drawBand(canvas, 2, b.left, top, left, bottom, left, top, b.left, top);
    drawBand(canvas, 4, right, top, b.right, bottom, right, top, b.right, top);
    canvas.drawRect(left, top, right, bottom, backgroundPaint);
  }

  private void drawBand(
      Canvas canvas, int side, float l, float t, float r, float bt, float x0, float y0, float x1, float y1) {
    if ((shadowSides & side) == 0) {
      return;
    }
    shadowPaint.setShader(
        new LinearGradient(x0, y0, x1, y1, SHADOW_COLOR, Color.TRANSPARENT, Shader.TileMode.CLAMP));
    canvas.drawRect(l, t, r, bt, shadowPaint);
  }

  @Override
  public void setAlpha(int alpha) {
    backgroundPaint.setAlpha(alpha);
    shadowPaint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    backgroundPaint.setColorFilter(colorFilter);
    shadowPaint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
