package com.facebook.rendercore;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;
import java.util.List;

/**
 * A view that mounts a render tree: each unit's content is allocated, placed at its position and
 * bound. Setting another tree (or null) unbinds and removes what was mounted before.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class RenderTreeHostView extends FrameLayout implements RenderTreeHost {
  @Nullable private RenderTree renderTree;
  private final List<Object> mountedContents = new ArrayList<>();

  public RenderTreeHostView(Context context) {
    super(context);
  }

  @Override
  public void setRenderTree(@Nullable RenderTree tree) {
    if (tree == renderTree) {
      return;
    }
    unmountAll();
    renderTree = tree;
    if (tree != null) {
      for (RenderTree.Node node : tree.getNodes()) {
        Object content = node.renderUnit.n().b(getContext());
        if (content instanceof View) {
          FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(node.width, node.height);
          params.leftMargin = node.x;
          params.topMargin = node.y;
          addView((View) content, params);
        }
        node.renderUnit.mount(getContext(), content, node.layoutData);
        mountedContents.add(content);
      }
    }
    requestLayout();
  }

  @Nullable
  public RenderTree getRenderTree() {
    return renderTree;
  }

  private void unmountAll() {
    if (renderTree == null) {
      return;
    }
    List<RenderTree.Node> nodes = renderTree.getNodes();
    for (int i = mountedContents.size() - 1; i >= 0; i--) {
      RenderTree.Node node = nodes.get(i);
      node.renderUnit.unmount(getContext(), mountedContents.get(i), node.layoutData);
    }
    mountedContents.clear();
    removeAllViews();
  }
}
