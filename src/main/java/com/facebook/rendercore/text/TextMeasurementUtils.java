package com.facebook.rendercore.text;

import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import androidx.annotation.Nullable;
import com.facebook.rendercore.LayoutContext;
import com.facebook.rendercore.MountableLayoutResult;

public final class TextMeasurementUtils {

  private TextMeasurementUtils() {}

  /** The first line the layout ellipsized, or -1. */
  public static int firstEllipsizedLine(@Nullable Layout layout) {
    if (layout == null) {
      return -1;
    }
    for (int line = 0; line < layout.getLineCount(); line++) {
      if (layout.getEllipsisCount(line) > 0) {
        return line;
      }
    }
    return -1;
  }

  /**
   * Lays the text out in the style within the specs: as wide as the widest line (the spec width
   * under EXACTLY, at most the spec width under AT_MOST) plus the start and end padding, as high as
   * its lines. With a fitting range the largest size in it whose text fits is used.
   */
  public static MountableLayoutResult measure(
      LayoutContext<?> layoutContext,
      int widthSpec,
      int heightSpec,
      CharSequence text,
      TextRenderUnit renderUnit,
      TextStyle style) {
    int horizontalPadding = Math.round(style.startPadding + style.endPadding);
    int widthMode = View.MeasureSpec.getMode(widthSpec);
    TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    paint.setTypeface(style.typeface);
    if (style.textColor != 0) {
      paint.setColor(style.textColor);
    }
    if (style.linkColor != 0) {
      paint.linkColor = style.linkColor;
    }
    paint.setTextSize(style.getTextSizePx());
    int available =
        widthMode == View.MeasureSpec.UNSPECIFIED
            ? (int) Math.ceil(Layout.getDesiredWidth(text, paint))
            : Math.max(0, View.MeasureSpec.getSize(widthSpec) - horizontalPadding);
    Layout layout = build(text, paint, available, style);
    if (style.minFitTextSizePx > 0 && style.maxFitTextSizePx >= style.minFitTextSizePx) {
      for (int size = style.maxFitTextSizePx; size >= style.minFitTextSizePx; size--) {
        paint.setTextSize(size);
        layout = build(text, paint, available, style);
        if (firstEllipsizedLine(layout) == -1 && layout.getLineCount() <= style.maxLines) {
          break;
        }
      }
    }
    int lineWidth = 0;
    for (int line = 0; line < layout.getLineCount(); line++) {
      lineWidth = Math.max(lineWidth, (int) Math.ceil(layout.getLineWidth(line)));
    }
    int width =
        widthMode == View.MeasureSpec.EXACTLY
            ? View.MeasureSpec.getSize(widthSpec)
            : Math.min(lineWidth, available) + horizontalPadding;
    int height = layout.getHeight();
    if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY
        || (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.AT_MOST
            && height > View.MeasureSpec.getSize(heightSpec))) {
      height = View.MeasureSpec.getSize(heightSpec);
    }
    TextLayoutContext textLayoutContext = new TextLayoutContext();
    textLayoutContext.layout = layout;
    textLayoutContext.text = text;
    textLayoutContext.contentDescription = style.accessibilityLabel;
    textLayoutContext.horizontalOffset = style.startPadding;
    textLayoutContext.truncated = firstEllipsizedLine(layout) != -1 || layout.getHeight() > height;
    return new MountableLayoutResult(renderUnit, widthSpec, heightSpec, width, height, textLayoutContext);
  }

  private static Layout build(CharSequence text, TextPaint paint, int width, TextStyle style) {
    StaticLayout.Builder builder =
        StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
            .setAlignment(style.alignment)
            .setTextDirection(
                style.textDirection.isRtl(text, 0, text.length())
                    ? android.text.TextDirectionHeuristics.RTL
                    : android.text.TextDirectionHeuristics.LTR)
            .setMaxLines(style.maxLines)
            .setEllipsize(style.shouldTruncate ? TextUtils.TruncateAt.END : null);
    if (style.lineHeight > 0) {
      Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
      builder.setLineSpacing(style.lineHeight - (metrics.descent - metrics.ascent), 1.0f);
    }
    return builder.build();
  }

  /**
   * A laid-out text: its layout, text and content description, the horizontal and vertical offset
   * it is drawn at, and whether it did not fit.
   */
  public static final class TextLayoutContext {
    @Nullable public Layout layout;
    @Nullable public CharSequence text;
    @Nullable public CharSequence contentDescription;
    public float horizontalOffset;
    public float verticalOffset;
    public boolean truncated;
  }
}
