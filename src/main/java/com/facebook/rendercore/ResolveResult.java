package com.facebook.rendercore;

import com.facebook.infer.annotation.Nullsafe;

/** A node resolved for layout. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class ResolveResult {
  public final Node<?> node;

  public ResolveResult(Node<?> node) {
    this.node = node;
  }
}
