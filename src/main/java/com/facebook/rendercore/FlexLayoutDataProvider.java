package com.facebook.rendercore;

import androidx.annotation.Nullable;

import com.facebook.flexlayout.styles.FlexBoxStyle;
import com.facebook.flexlayout.styles.FlexItemStyle;

import java.util.List;

/** API for measurement and layout of a Node. */
public interface FlexLayoutDataProvider<RenderContext> {

  /**
   * Get box style of a Node.
   *
   * @param node the Node to be laid out.
   * @param rtl layout direction
   */
  @Nullable
  FlexBoxStyle.Builder getBoxStyle(Node<RenderContext> node, boolean rtl);

  /**
   * Provide the measured size for a node, if known.
   *
   * @param node Node to be measured.
   */
  @Nullable
  float[] getMeasuredSize(Node<RenderContext> node, float minWidth, float maxWidth);

  /**
   * Get the padding associated with the given node.
   *
   * @param node Node to be measured.
   */
  @Nullable
  float[] getPadding(Node<RenderContext> node);

  /**
   * Get flex item style of a Node.
   *
   * @param node the Node to be laid out.
   * @param rtl layout direction.
   */
  FlexItemStyle.Builder getItemStyle(Node<RenderContext> node, boolean rtl);

  /** Return true if a Node doesn't have {@link Node}s as children. */
  boolean isLeaf(Node<RenderContext> node);

  /**
   * Get children of a Node.
   *
   * @param node the Node to be measured and laid out.
   */
  List<? extends Node<RenderContext>> getChildren(Node<RenderContext> node);
}
