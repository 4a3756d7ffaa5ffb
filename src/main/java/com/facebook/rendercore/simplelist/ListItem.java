package com.facebook.rendercore.simplelist;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.rendercore.BackgroundPreparer;
import com.facebook.rendercore.Node;
import com.facebook.rendercore.RenderResultFuture;

/** One item of a simple list: its node and the future of its render result. getId() is its stable id. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class ListItem<T extends Node>
    implements BackgroundPreparer.RenderResultFutureProvider {
  public final T node;
  public final RenderResultFuture future;

  protected ListItem(T node, RenderResultFuture future) {
    this.node = node;
    this.future = future;
  }

  public abstract long getId();

  public T getNode() {
    return node;
  }

  /** Whether the other item shows the same content: the same node. */
  public boolean hasSameContentAs(ListItem other) {
    return node.equals(other.node);
  }

  @Override
  public RenderResultFuture getRenderResultFuture() {
    return future;
  }
}
