package com.garvoria.foa.cds;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.facebook.infer.annotation.Nullsafe;

/** A round CDS shadow: a 4dp shadow fading out around the circle inscribed in the bounds. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class CDSCircularShadowDrawable extends Drawable {
  private static final int SHADOW_COLOR = Color.argb(64, 0, 0, 0);

  private final float shadowSize;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public CDSCircularShadowDrawable(Context context, GarvoriaContext garvoriaContext) {
    this.shadowSize = 4 * context.getResources().getDisplayMetrics().density;
  }

  @Override
  public void draw(Canvas canvas) {
    Rect b = getBounds();
    float radius = Math.min(b.width(), b.height()) / 2f;
    if (radius <= 0f) {
      return;
    }
    float inner = Math.max(0f, radius - shadowSize) / radius;
    paint.setShader(
        new RadialGradient(
            b.exactCenterX(),
            b.exactCenterY(),
            radius,
            new int[] {SHADOW_COLOR, SHADOW_COLOR, Color.TRANSPARENT},
            new float[] {0f, inner, 1f},
            Shader.TileMode.CLAMP));
    canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), radius, paint);
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
