package com.facebook.rendercore;

import android.content.Context;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Objects;

/** The outcome of a layout pass: the node laid out, its layout result and the render tree to mount. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class RenderResult<State, RenderContext> {
  @Nullable public final Object node;
  public final RenderTree renderTree;
  public final LayoutResult layoutResult;

  private RenderResult(@Nullable Object node, RenderTree renderTree, LayoutResult layoutResult) {
    this.node = node;
    this.renderTree = renderTree;
    this.layoutResult = layoutResult;
  }

  /**
   * Builds the render tree for a node already laid out with the given specs. A previous result for
   * the same node, layout result and specs is returned as is.
   */
  @SuppressWarnings("unchecked")
  public static <RenderContext> RenderResult<Object, RenderContext> create(
      LayoutContext<RenderContext> layoutContext,
      @Nullable Object node,
      LayoutResult layoutResult,
      int widthSpec,
      int heightSpec,
      @Nullable RenderResult<?, RenderContext> previous) {
    if (previous != null
        && Objects.equals(previous.node, node)
        && previous.layoutResult == layoutResult
        && previous.renderTree.getWidthSpec() == widthSpec
        && previous.renderTree.getHeightSpec() == heightSpec) {
      return (RenderResult<Object, RenderContext>) previous;
    }
    return new RenderResult<>(node, new RenderTree(layoutResult, widthSpec, heightSpec), layoutResult);
  }

  /** Lays the resolved node out with the given specs and builds its render tree. */
  @SuppressWarnings("unchecked")
  public static <RenderContext> RenderResult<Object, RenderContext> render(
      Context androidContext,
      ResolveResult resolveResult,
      @Nullable RenderContext renderContext,
      @Nullable Object tracer,
      @Nullable RenderResult<?, RenderContext> previous,
      @Nullable Object layoutCacheData,
      int widthSpec,
      int heightSpec) {
    LayoutContext<RenderContext> layoutContext = new LayoutContext<>(androidContext, renderContext);
    Node<RenderContext> node = (Node<RenderContext>) resolveResult.node;
    LayoutResult layoutResult = node.calculateLayout(layoutContext, widthSpec, heightSpec);
    return create(layoutContext, node, layoutResult, widthSpec, heightSpec, previous);
  }
}
