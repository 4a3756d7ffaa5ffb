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
  public final Context a;
  @Nullable public final RenderContext b;
  @Nullable public final Object c;
  @Nullable public final RenderContext d;

  public LayoutContext(Context androidContext, @Nullable RenderContext renderContext) {
    this.a = androidContext;
    this.b = renderContext;
    this.c = null;
    this.d = renderContext;
  }
}
