/*
 * Draws a scrollbar thumb, with an optional track behind it, over a RecyclerView after its items
 * are drawn. It sizes and places the thumb from the LinearLayoutManager's scroll extent, range and
 * offset. Vertical lists get the bar on the right edge, or the left edge in RTL, and horizontal
 * lists get it along the bottom. The public alpha field scales both colors on every draw: at 0
 * nothing is drawn, and alwaysVisible starts it at 1. An optional listener is told about the first
 * draw.
 */
package com.facebook.rendercore.simplelist;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollBarDecoration extends RecyclerView.ItemDecoration {
  /**
   * One Paint is reused for every draw. The shadow layer is set and cleared around the track, so
   * the thumb is never drawn with a shadow.
   */
  private final Paint paint = new Paint();
  /**
   * Both rectangles are rewritten in full on each draw that gets past the early returns.
   */
  private final RectF thumbRect = new RectF();
  private final RectF trackRect = new RectF();
  /**
   * Multiplies the colors' own alpha: 0.5 with a thumb alpha of 255 paints at (int) 127.5 = 127.
   */
  public float alpha;
  public final int trackColor;
  public final int thumbColor;
  /**
   * The base alphas are taken from the colors once, because calling setAlpha after setColor
   * replaces the color's alpha, and the original is needed as the base for scaling.
   */
  private final int thumbAlpha;
  private final int trackAlpha;
  public final int thickness;
  public final int cornerRadius;
  public final boolean alwaysVisible;
  /**
   * padding.right (vertical) or padding.bottom (horizontal) always insets the bar from its edge.
   * The other sides, and the shortening of the track, apply only when applyPadding is true.
   */
  public final Rect padding;
  public final boolean applyPadding;
  public final Shadow shadow;

  public @Nullable OnFirstDrawListener firstDrawListener;
  /**
   * Set after the listener check, so the listener fires only on the first draw. It is set even
   * when no listener exists, so a listener assigned after the first draw is never called.
   */
  boolean hasDrawn = false;

  public ScrollBarDecoration(
      int thumbColor,
      int trackColor,
      int thickness,
      int cornerRadius,
      boolean alwaysVisible,
      Rect padding,
      boolean applyPadding,
      Shadow shadow) {
    this.trackColor = trackColor;
    this.thumbColor = thumbColor;
    thumbAlpha = Color.alpha(thumbColor);
    trackAlpha = Color.alpha(trackColor);
    this.thickness = thickness;
    this.cornerRadius = cornerRadius;
    this.alwaysVisible = alwaysVisible;
    if (alwaysVisible) {
      // Otherwise alpha stays 0 and nothing is drawn until something writes the field.
      alpha = 1;
    }
    this.padding = padding;
    this.applyPadding = applyPadding;
    this.shadow = shadow;
  }

  @Override
  public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    super.onDrawOver(canvas, parent, state);

    @Nullable OnFirstDrawListener firstDrawListener = this.firstDrawListener;
    if (firstDrawListener != null && !hasDrawn) {
      firstDrawListener.onFirstDraw(parent);
    }

    hasDrawn = true;

    if (alpha == 0) {
      return;
    }

    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
    // Any other layout manager gets no scrollbar, though the first-draw handling above has already
    // run.
    if (!(layoutManager instanceof LinearLayoutManager)) {
      return;
    }

    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

    final boolean isRTL =
        ViewCompat.getLayoutDirection(parent) == View.LAYOUT_DIRECTION_RTL;

    if (linearLayoutManager.getOrientation() == RecyclerView.VERTICAL) {

      final int extent = linearLayoutManager.computeVerticalScrollExtent(state);
      final int range = linearLayoutManager.computeVerticalScrollRange(state);

      final int parentHeight = parent.getHeight();
      // The length the thumb can travel along: the height minus top and bottom padding when
      // applyPadding is true.
      final int parentPadding =
          applyPadding ? parentHeight - padding.top - padding.bottom : parentHeight;
      final int verticalOffset = linearLayoutManager.computeVerticalScrollOffset(state);

      // This also keeps range - extent, the divisor below, from being zero.
      if (range == extent) {
        // We will only draw the scrollbar if it occupies less than the full range of the list
        return;
      }

      // The thumb length follows the visible fraction: a length of 1000, extent 300 and range 1200
      // give 250.
      final int scrollBarSize = Math.round((float) parentPadding * extent / range);

      // The thumb never takes up more than half of the available length
      final int halfScrollBarSize = parentPadding / 2;
      // With a length of 1000, extent 900 and range 1000 give 900, which is capped to 500.
      final int actualScrollBarSize =
          scrollBarSize > halfScrollBarSize ? halfScrollBarSize : scrollBarSize;

      // Maps the scroll offset range 0..range-extent onto 0..length-thumb. With a length of 1000,
      // a thumb of 250, offset 450 and range-extent 900, this gives 375.
      final int scrollBarOffset =
          Math.round(
              (float) (parentPadding - actualScrollBarSize) * verticalOffset / (range - extent));

      // In RTL the vertical bar sits at the left edge, inset by padding.right.
      if (isRTL) {
        thumbRect.left = padding.right;
        thumbRect.right = thickness + padding.right;
      } else {
        thumbRect.left = parent.getWidth() - thickness - padding.right;
        thumbRect.right = parent.getWidth() - (float) padding.right;
      }
      // Measured from the top of the list. It is shifted by padding.top below when applyPadding is
      // true.
      thumbRect.top = scrollBarOffset;
      thumbRect.bottom = scrollBarOffset + actualScrollBarSize;

      trackRect.left = thumbRect.left;
      trackRect.right = thumbRect.right;
      trackRect.top = 0;
      // The track first spans the full height and is trimmed by both paddings when applyPadding is
      // true.
      trackRect.bottom = parent.getHeight();

      if (applyPadding) {
        thumbRect.top += padding.top;
        thumbRect.bottom += padding.top;
        trackRect.top += padding.top;
        trackRect.bottom -= padding.bottom;
      }
    } else {
      final int extent = linearLayoutManager.computeHorizontalScrollExtent(state);
      final int range = linearLayoutManager.computeHorizontalScrollRange(state);

      final int parentWidth = parent.getWidth();
      final int parentPadding =
          applyPadding ? parentWidth - padding.left - padding.right : parentWidth;
      final int horizontalOffset = linearLayoutManager.computeHorizontalScrollOffset(state);

      if (range == extent) {
        // We will only draw the scrollbar if it occupies less than the full range of the list
        return;
      }

      final int scrollBarSize = Math.round((float) parentPadding * extent / range);

      // The thumb never takes up more than half of the available length
      final int halfScrollBarSize = parentPadding / 2;
      final int actualScrollBarSize =
          scrollBarSize > halfScrollBarSize ? halfScrollBarSize : scrollBarSize;
      final int scrollBarOffset =
          Math.round(
              (float) (parentPadding - actualScrollBarSize) * horizontalOffset / (range - extent));

      // The horizontal thumb runs along the bottom edge in both directions. RTL only changes which
      // padding shifts it.
      thumbRect.left = scrollBarOffset;
      thumbRect.right = scrollBarOffset + actualScrollBarSize;
      thumbRect.top = parent.getHeight() - thickness - padding.bottom;
      thumbRect.bottom = parent.getHeight() - (float) padding.bottom;

      trackRect.left = 0;
      trackRect.top = thumbRect.top;
      trackRect.right = parent.getWidth();
      trackRect.bottom = thumbRect.bottom;

      if (applyPadding) {
        // In RTL, padding.right shifts the start and padding.left trims the end of the track. LTR
        // uses the opposite sides.
        if (isRTL) {
          thumbRect.left += padding.right;
          thumbRect.right += padding.right;
          trackRect.left += padding.right;
          trackRect.right -= padding.left;
        } else {
          thumbRect.left += padding.left;
          thumbRect.right += padding.left;
          trackRect.left += padding.left;
          trackRect.right -= padding.right;
        }
      }
    }

    // A transparent track is skipped entirely, along with its shadow.
    if (trackColor != Color.TRANSPARENT) {
      // Shadows are only drawn on hardware accelerated canvases
      final boolean shouldDrawShadows =
          shadow.radius != 0 && canvas.isHardwareAccelerated();
      if (shouldDrawShadows) {
        paint.setShadowLayer(shadow.radius, shadow.offsetX, shadow.offsetY, shadow.shadowColor);
      }

      paint.setColor(trackColor);
      paint.setAlpha((int) (alpha * trackAlpha));
      canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, paint);

      if (shouldDrawShadows) {
        // Cleared so that the thumb drawn next has no shadow.
        paint.clearShadowLayer();
      }
    }

    paint.setColor(thumbColor);
    paint.setAlpha((int) (alpha * thumbAlpha));
    canvas.drawRoundRect(thumbRect, cornerRadius, cornerRadius, paint);
  }

  public interface OnFirstDrawListener {
    void onFirstDraw(RecyclerView recyclerView);
  }

  /**
   * Shadow settings for the track. shadowColor keeps the RGB of color and scales its alpha: an
   * alpha of 200 with alphaScale 0.5 gives 100.
   */
  public static class Shadow {

    public final float offsetX;
    public final float offsetY;
    public final float alphaScale;
    public final float radius;
    public final int color;
    final int shadowColor;

    public Shadow(float x, float y, float alphaScale, float radius, int color) {
      this.offsetX = x;
      this.offsetY = y;
      this.alphaScale = alphaScale;
      this.radius = radius;
      this.color = color;
      this.shadowColor =
          Color.argb(
              (int) (alphaScale * Color.alpha(color)),
              Color.red(color),
              Color.green(color),
              Color.blue(color));
    }
  }
}
