/*
 * Draws a rounded content rectangle with a soft shadow band around it, plus a solid offset shadow
 * when an offset is positive. onBoundsChange must run before draw. It computes the content
 * rectangle inset by shadowSize and a copy shifted by the offsets, and it builds quarter-ring
 * corner paths with a shared radial gradient and per-side linear edge gradients. draw reads only
 * slot 0 of those arrays and rotates the canvas 90 degrees per corner, so one quarter ring and one
 * edge strip serve all four sides. getPadding reports the same shadow band, adjusted by the
 * offsets, as padding.
 */
package com.garvoria.foa.cds;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.Px;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Arrays;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class CDSShadowDrawableV2 extends Drawable {
  @Px private final float cornerRadius;
  @Px private final float shadowSize;
  @Px private final float offsetX;
  @Px private final float offsetY;
  @ColorInt private final int shadowColor;
  private final float shadowAlpha;
  private final boolean hasTopEdge;
  private final boolean hasBottomEdge;
  private final Paint cornerPaint;
  private final Paint shadowPaint;
  private final Path[] cornerPaths;
  private final RectF boundsRect;
  private final RectF shadowRect;
  private final Paint[] cornerPaints;
  private final Paint[] edgePaints;

  @Nullable private Path shadowPath = null;

  public CDSShadowDrawableV2(
      @Px float cornerRadius,
      @Px float shadowSize,
      @Px float offsetX,
      @Px float offsetY,
      @ColorInt int shadowColor,
      @ColorInt int contentColor) {
    this.cornerRadius = cornerRadius;
    this.shadowSize = shadowSize;
    this.offsetX = offsetX;
    this.offsetY = offsetY;
    this.shadowColor = shadowColor;
    // Holds the 0–255 alpha of shadowColor as a float, used for shadowPaint and to scale the
    // gradient stops; for alpha 128 the stops become alpha 128, 64 and 0.
    this.shadowAlpha = Color.alpha(shadowColor);
    // Both flags are final and set true here, so the top and bottom corners and bands are drawn
    // and counted in padding.
    this.hasTopEdge = true;
    this.hasBottomEdge = true;

    // Fills the content area with contentColor.
    cornerPaint = new Paint();
    cornerPaint.setStyle(Paint.Style.FILL);
    cornerPaint.setColor(contentColor);
    cornerPaint.setAntiAlias(true);

    // Solid shadow color, used only under the content when an offset is positive.
    shadowPaint = new Paint();
    shadowPaint.setStyle(Paint.Style.FILL);
    shadowPaint.setColor(shadowColor);
    shadowPaint.setAntiAlias(true);
    shadowPaint.setAlpha(Math.round(shadowAlpha));

    cornerPaths = new Path[4];
    boundsRect = new RectF();
    shadowRect = new RectF();

    cornerPaints = new Paint[4];
    edgePaints = new Paint[4];

    // Each of the four slots gets its own path and paints; corner paints are antialiased, edge
    // paints only dithered via createPaint.
    for (int i = 0; i < 4; i++) {
      cornerPaths[i] = new Path();
      cornerPaints[i] = createPaint();
      cornerPaints[i].setAntiAlias(true);
      edgePaints[i] = createPaint();
    }
  }

  private static Paint createPaint() {
    Paint paint = new Paint(Paint.DITHER_FLAG);
    paint.setStyle(Paint.Style.FILL);
    return paint;
  }

  @Override
  public boolean getPadding(Rect padding) {
    // Casts truncate toward zero; with shadowSize 8, offsetX 2 and offsetY 3 the padding is left
    // 6, top 5, right 10, bottom 11.
    int left = (int) (shadowSize - offsetX);
    int top = (int) ((hasTopEdge ? shadowSize : 0) - offsetY);
    int right = (int) (shadowSize + offsetX);
    int bottom = (int) ((hasBottomEdge ? shadowSize : 0) + offsetY);
    padding.set(left, top, right, bottom);
    return true;
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    // Content rectangle: bounds inset by shadowSize, e.g. bounds 0,0,100,60 with shadowSize 8 give
    // 8,8,92,52.
    boundsRect.set(
        bounds.left + shadowSize,
        bounds.top + (hasTopEdge ? shadowSize : 0f),
        bounds.right - shadowSize,
        bounds.bottom - (hasBottomEdge ? shadowSize : 0f));
    // Same rectangle moved up and left by the offsets; with offsets 2 and 3 the example becomes
    // 6,5,90,49.
    shadowRect.set(
        bounds.left + shadowSize - offsetX,
        bounds.top + (hasTopEdge ? shadowSize : 0f) - offsetY,
        bounds.right - shadowSize - offsetX,
        bounds.bottom - (hasBottomEdge ? shadowSize : 0f) - offsetY);

    // Circle of cornerRadius around the origin, and the same circle grown by shadowSize; they are
    // the inner and outer arcs of each quarter ring.
    RectF cornerRectBounds = new RectF(-cornerRadius, -cornerRadius, cornerRadius, cornerRadius);
    RectF cornerShadowRectBounds = new RectF(cornerRectBounds);
    cornerShadowRectBounds.inset(-shadowSize, -shadowSize);

    final int[] colors =
        new int[] {
          ColorUtil.withAlpha(shadowColor, shadowAlpha / 255f),
          ColorUtil.withAlpha(shadowColor, 0.5f * shadowAlpha / 255f),
          ColorUtil.withAlpha(shadowColor, 0f)
        };
    final float[] position = new float[] {0f, 0.5f, 1f};
    // The gradient's radius is cornerRadius + shadowSize, with its center at the origin. With
    // radius 12 and size 8 the inner arc sits at position 0.6, where alpha has fallen to 0.4 of
    // shadowAlpha, and it reaches zero at the outer arc.
    final RadialGradient rg =
        new RadialGradient(
            0.0f, 0.0f, cornerRadius + shadowSize, colors, position, Shader.TileMode.CLAMP);
    // iAngle runs 0, 90, 180, 270 alongside i. The even-odd path steps from the inner circle out
    // along an axis, sweeps the outer arc 90 degrees from 180 + iAngle, then returns along the
    // inner arc.
    for (int i = 0, iAngle = 0; i < cornerPaths.length; i++, iAngle += 90) {
      final Path rectanglePath = cornerPaths[i];
      rectanglePath.reset();
      rectanglePath.setFillType(Path.FillType.EVEN_ODD);

      // One shader serves all corners because every ring is centered on the origin.
      cornerPaints[i].setShader(rg);

      LinearGradient linearGradient;
      // Picks the start segment and edge gradient direction per quadrant; default handles iAngle
      // 0, whose gradient runs upward to y = -(shadowSize + cornerRadius), matching the top strip
      // drawn in draw.
      switch (iAngle) {
        case 180:
          rectanglePath.moveTo(cornerRadius, 0f);
          rectanglePath.rLineTo(shadowSize, 0f);
          linearGradient =
              new LinearGradient(
                  0.0f,
                  0.0f,
                  0.0f,
                  shadowSize + cornerRadius,
                  colors,
                  position,
                  Shader.TileMode.CLAMP);
          break;
        case 90:
          rectanglePath.moveTo(0f, -cornerRadius);
          rectanglePath.rLineTo(0f, -shadowSize);
          linearGradient =
              new LinearGradient(
                  0.0f,
                  0.0f,
                  shadowSize + cornerRadius,
                  0.0f,
                  colors,
                  position,
                  Shader.TileMode.CLAMP);
          break;
        case 270:
          rectanglePath.moveTo(0f, cornerRadius);
          rectanglePath.rLineTo(0f, shadowSize);
          linearGradient =
              new LinearGradient(
                  0.0f,
                  0.0f,
                  -shadowSize - cornerRadius,
                  0.0f,
                  colors,
                  position,
                  Shader.TileMode.CLAMP);
          break;
        default:
          rectanglePath.moveTo(-cornerRadius, 0f);
          rectanglePath.rLineTo(-shadowSize, 0f);
          linearGradient =
              new LinearGradient(
                  0.0f,
                  0.0f,
                  0.0f,
                  -shadowSize - cornerRadius,
                  colors,
                  position,
                  Shader.TileMode.CLAMP);
      }
      rectanglePath.arcTo(cornerShadowRectBounds, 180f + iAngle, 90f, false);
      rectanglePath.arcTo(cornerRectBounds, 270f + iAngle, -90f, false);
      rectanglePath.close();
      edgePaints[i].setShader(linearGradient);
    }
  }

  @Override
  public void draw(Canvas canvas) {
    // Only slot 0 is used: each corner is reached by translating to its arc center and rotating,
    // so the top-left ring and upward gradient fit every side.
    final Path cornerShadowPath = cornerPaths[0];
    final Paint cornerShadowPaint = cornerPaints[0];
    final Paint edgeShadowPaint = edgePaints[0];

    if (hasTopEdge) {
      int save = canvas.save();
      // Top-left corner and top strip; with boundsRect 8..92 and radius 12 the strip spans local x
      // 0..60, absolute 20..80, between y -20 and -12 for shadowSize 8.
      canvas.translate(boundsRect.left + cornerRadius, boundsRect.top + cornerRadius);
      canvas.drawPath(cornerShadowPath, cornerShadowPaint);
      canvas.drawRect(
          0f,
          -cornerRadius - shadowSize,
          boundsRect.width() - 2 * cornerRadius,
          -cornerRadius,
          edgeShadowPaint);
      canvas.restoreToCount(save);
    }

    int save = canvas.save();
    // Rotating 90 degrees turns the strip's x axis downward along the right edge; it shortens by
    // one radius per drawn corner.
    canvas.translate(boundsRect.right - cornerRadius, boundsRect.top + cornerRadius);
    canvas.rotate(90f);

    if (hasTopEdge) {
      canvas.drawPath(cornerShadowPath, cornerShadowPaint);
    }

    canvas.drawRect(
        hasTopEdge ? 0f : -cornerRadius,
        -cornerRadius - shadowSize,
        boundsRect.height() - (hasBottomEdge ? cornerRadius * 2 : cornerRadius),
        -cornerRadius,
        edgeShadowPaint);

    canvas.restoreToCount(save);

    if (hasBottomEdge) {
      save = canvas.save();
      // Bottom-right corner and bottom strip, rotated 180 degrees.
      canvas.translate(boundsRect.right - cornerRadius, boundsRect.bottom - cornerRadius);
      canvas.rotate(180f);
      canvas.drawPath(cornerShadowPath, cornerShadowPaint);
      canvas.drawRect(
          0f,
          -cornerRadius - shadowSize,
          boundsRect.width() - 2 * cornerRadius,
          -cornerRadius,
          edgeShadowPaint);
      canvas.restoreToCount(save);
    }

    save = canvas.save();
    // Bottom-left corner and left strip, rotated 270 degrees.
    canvas.translate(boundsRect.left + cornerRadius, boundsRect.bottom - cornerRadius);
    canvas.rotate(270f);

    if (hasBottomEdge) {
      canvas.drawPath(cornerShadowPath, cornerShadowPaint);
    }

    canvas.drawRect(
        hasBottomEdge ? 0f : -cornerRadius,
        -cornerRadius - shadowSize,
        boundsRect.height() - (hasTopEdge ? cornerRadius * 2 : cornerRadius),
        -cornerRadius,
        edgeShadowPaint);

    canvas.restoreToCount(save);

    // Without a radius the content is a plain filled rectangle.
    boolean drawContentInsideBounds = cornerRadius > 0 && (hasTopEdge || hasBottomEdge);
    if (!drawContentInsideBounds) {
      canvas.drawRect(boundsRect, cornerPaint);
      return;
    }

    // Only positive offsets take this branch: the shadow-colored round rect is covered by the
    // shifted content. With offsets 2 and 3, 2 px of shadow show on the right and 3 px at the
    // bottom.
    boolean shouldDrawShadow = offsetX > 0 || offsetY > 0;
    if (shouldDrawShadow) {
      canvas.drawRoundRect(boundsRect, cornerRadius, cornerRadius, shadowPaint);
      canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, cornerPaint);
      return;
    }

    // With no shadowPath the content is a round rect with equal radii.
    if (shadowPath == null) {
      canvas.drawRoundRect(boundsRect, cornerRadius, cornerRadius, cornerPaint);
      return;
    }

    // The path is filled only while empty, so later draws reuse it. The first four radii (top
    // corners) come from hasTopEdge and the last four (bottom corners) from hasBottomEdge.
    if (shadowPath.isEmpty()) {
      float[] corners = new float[8];
      Arrays.fill(corners, 0, 4, hasTopEdge ? cornerRadius : 0);
      Arrays.fill(corners, 4, 8, hasBottomEdge ? cornerRadius : 0);
      shadowPath.addRoundRect(boundsRect, corners, Path.Direction.CW);
    }
    canvas.drawPath(shadowPath, cornerPaint);
  }

  @Override
  public void setAlpha(int alpha) {
    // Only the ring and edge paints change; cornerPaint and shadowPaint keep their alpha.
    for (Paint paint : cornerPaints) {
      paint.setAlpha(alpha);
    }

    for (Paint paint : edgePaints) {
      paint.setAlpha(alpha);
    }
  }

  @Override
  public void setColorFilter(@Nullable ColorFilter colorFilter) {
    // As with alpha, the content and offset-shadow paints are left unfiltered.
    for (Paint paint : cornerPaints) {
      paint.setColorFilter(colorFilter);
    }

    for (Paint paint : edgePaints) {
      paint.setColorFilter(colorFilter);
    }
  }

  @Override
  public int getOpacity() {
    // Reported translucent since the shadow fades to zero alpha.
    return PixelFormat.TRANSLUCENT;
  }
}
