package com.facebook.rendercore;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

/** A view that mounts a render tree; null unmounts what it holds. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface RenderTreeHost {
  void setRenderTree(@Nullable RenderTree tree);
}
