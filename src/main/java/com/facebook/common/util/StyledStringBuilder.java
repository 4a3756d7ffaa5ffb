package com.facebook.common.util;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Builds styled text: a span pushed with its start is applied, when popped, from that start to the
 * current end.
 */
public class StyledStringBuilder {
  public final SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
  public final Deque<SpanStart> spanStarts = new ArrayDeque<>();

  public StyledStringBuilder(Resources resources) {}

  public StyledStringBuilder append(CharSequence text) {
    stringBuilder.append(text);
    return this;
  }

  public static final class SpanStart {
    public final int start;
    public final Object span;
    public final int flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

    public SpanStart(int start, Object span) {
      this.start = start;
      this.span = span;
    }
  }
}
