package com.facebook.rendercore;

import android.content.Context;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

/**
 * What a layout pass passes down: the Android context, the renderer's own context and the layout
 * cache data (c, none here).
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class LayoutContext<RenderContext> {
  public final Context androidContext;
  @Nullable public final RenderContext renderContext;
  @Nullable public final Object c;

  public LayoutContext(Context androidContext, @Nullable RenderContext renderContext) {
    this.androidContext = androidContext;
    this.renderContext = renderContext;
    this.c = null;
  }
}
