package com.facebook.rendercore;

import android.content.Context;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

/** What a layout pass passes down: the Android context and the renderer's own context. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class LayoutContext<RenderContext> {
  public final Context a;
  @Nullable public final RenderContext b;
  @Nullable public final RenderContext d;

  public LayoutContext(Context androidContext, @Nullable RenderContext renderContext) {
    this.a = androidContext;
    this.b = renderContext;
    this.d = renderContext;
  }
}
