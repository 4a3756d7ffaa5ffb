package com.facebook.rendercore.text;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;

/**
 * How a text is laid out: size, typeface, colour, alignment, lines and paddings. The text size is
 * in px (-1 for the default), the text colour 0 for black, and the smallest and largest size the
 * text may be fitted to 0 when not fitted.
 */
public class TextStyle {
  private static final float DEFAULT_TEXT_SIZE_SP = 14.0f;

  @Nullable public CharSequence accessibilityLabel;
  public int textSizePx = -1;
  @Nullable public Typeface typeface;
  public TextDirectionHeuristicCompat textDirection = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
  public int textColor;
  public int linkColor;
  public int minFitTextSizePx;
  public int maxFitTextSizePx;
  public float startPadding;
  public float endPadding;
  /** Whether text beyond maxLines ends in an ellipsis rather than being cut. */
  public boolean shouldTruncate = true;
  public Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
  public int maxLines = Integer.MAX_VALUE;
  /** Line height in px, or -1 for the font's own. */
  public float lineHeight = -1.0f;
  public final float defaultTextSizePx;

  private TextStyle(Context context) {
    defaultTextSizePx = DEFAULT_TEXT_SIZE_SP * context.getResources().getDisplayMetrics().scaledDensity;
  }

  public static TextStyle create(Context context) {
    return new TextStyle(context);
  }

  /** Aligns the text by a Gravity value; null keeps the alignment. */
  public static void setAlignment(TextStyle style, @Nullable Integer gravity) {
    if (gravity == null) {
      return;
    }
    switch (gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
      case Gravity.CENTER_HORIZONTAL:
        style.alignment = Layout.Alignment.ALIGN_CENTER;
        break;
      case Gravity.END:
      case Gravity.RIGHT:
        style.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        break;
      default:
        style.alignment = Layout.Alignment.ALIGN_NORMAL;
        break;
    }
  }

  /** -1 (or any value below 1) means no limit. */
  public static void setMaxLines(TextStyle style, int maxLines) {
    style.maxLines = maxLines < 1 ? Integer.MAX_VALUE : maxLines;
  }

  public static void setLineHeight(TextStyle style, float lineHeight) {
    style.lineHeight = lineHeight;
  }

  /**
   * Sets the text size in px; a negative size keeps the current one. With overrideFitting false
   * the size only applies while no fitting range is set.
   */
  public static void setTextSize(TextStyle style, float textSize, boolean overrideFitting) {
    if (textSize < 0 || (!overrideFitting && style.minFitTextSizePx > 0 && style.maxFitTextSizePx > 0)) {
      return;
    }
    style.textSizePx = Math.round(textSize);
  }

  public float getTextSizePx() {
    return textSizePx > 0 ? textSizePx : defaultTextSizePx;
  }
}
