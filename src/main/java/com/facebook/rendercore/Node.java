package com.facebook.rendercore;

import com.facebook.infer.annotation.Nullsafe;

/** Something that can be laid out within measure specs. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface Node<RenderContext> {
  LayoutResult calculateLayout(LayoutContext<RenderContext> context, int widthSpec, int heightSpec);
}
