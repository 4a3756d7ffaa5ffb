package com.facebook.rendercore;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;
import java.util.List;

/**
 * A laid-out tree flattened into the render units to mount, each with its absolute position. a()
 * is the root width, b() the root height.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class RenderTree {

  /** One unit to mount, at x/y relative to the root, with the size and layout data from layout. */
  public static final class Node {
    public final RenderUnit<?> renderUnit;
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    @Nullable public final Object layoutData;

    Node(RenderUnit<?> renderUnit, int x, int y, int width, int height, @Nullable Object layoutData) {
      this.renderUnit = renderUnit;
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
      this.layoutData = layoutData;
    }
  }

  private final LayoutResult root;
  private final int widthSpec;
  private final int heightSpec;
  private final List<Node> nodes = new ArrayList<>();

  public RenderTree(LayoutResult root, int widthSpec, int heightSpec) {
    this.root = root;
    this.widthSpec = widthSpec;
    this.heightSpec = heightSpec;
    collect(root, 0, 0);
  }

  private void collect(LayoutResult result, int x, int y) {
    RenderUnit<?> unit = result.getRenderUnit();
    if (unit != null) {
      nodes.add(new Node(unit, x, y, result.getWidth(), result.getHeight(), result.getContent()));
    }
    for (int i = 0; i < result.getChildCount(); i++) {
      collect(result.getChild(i), x + result.getChildX(i), y + result.getChildY(i));
    }
  }

  public int getWidth() {
    return root.getWidth();
  }

  public int getHeight() {
    return root.getHeight();
  }

  public LayoutResult getRoot() {
    return root;
  }

  public int getWidthSpec() {
    return widthSpec;
  }

  public int getHeightSpec() {
    return heightSpec;
  }

  public List<Node> getNodes() {
    return nodes;
  }
}
