/*
 * A RecyclerView adapter that shows ListItem values in RenderTreeHost views created by a subclass.
 * Binding runs each item's render result future and sets the resulting render tree on the host,
 * and recycling sets it back to null. An optional provider can supply per-item layout params from
 * the node and the package fields childWidth and childHeight. The provider is consulted unless
 * childWidth is -1. Stable IDs come from ListItem.getId.
 */
package com.facebook.rendercore.simplelist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.rendercore.Node;
import com.facebook.rendercore.RenderResult;
import com.facebook.rendercore.RenderResultFuture;
import com.facebook.rendercore.RenderTreeHost;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for {@link RecyclerView} that can process lists of {@link Node}-s.
 */
public abstract class SimpleListAdapter<T extends Node> extends RecyclerView.Adapter {

  /**
   * Public and mutable. SimpleListAdapterDiffCallback reads it as the new list, so it must already
   * hold the new items when a diff is computed.
   */
  public List<ListItem<T>> items;
  @Nullable private final ChildLayoutParamsProvider layoutParamsProvider;
  /**
   * Set while the adapter is attached and null after detach. Binding dereferences it when the
   * provider is used or params are reset.
   */
  @Nullable RecyclerView recyclerView;
  /**
   * Bounds passed to the provider. A value of -1 turns the provider off.
   */
  int childWidth;
  int childHeight;

  public interface ChildLayoutParamsProvider<T extends Node> {
    @Nullable
    ViewGroup.LayoutParams getLayoutParams(T node, int maxWidth, int maxHeight);
  }

  public static class SimpleViewHolder<T> extends RecyclerView.ViewHolder {
    public T item;
    /**
     * Records whether the last bind applied provider params, so that a rebind without params can
     * reset them.
     */
    boolean layoutParamsApplied = false;

    public SimpleViewHolder(View view) {
      super(view);
    }
  }

  public SimpleListAdapter() {
    this(null);
  }

  public SimpleListAdapter(@Nullable ChildLayoutParamsProvider layoutParamsProvider) {
    items = new ArrayList<>();
    this.layoutParamsProvider = layoutParamsProvider;
    // Stable IDs require getItemId to return the same value for an item across updates.
    this.setHasStableIds(true);
  }

  @Override
  public final long getItemId(int i) {
    return items.get(i).getId();
  }

  protected abstract RenderTreeHost createRenderTreeHost(Context context);

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  @Override
  public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    this.recyclerView = null;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RenderTreeHost renderTreeHost = createRenderTreeHost(parent.getContext());
    // Every view type gets the same host. The cast assumes the subclass returns a View.
    return new SimpleViewHolder<RenderTreeHost>((View) renderTreeHost);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    SimpleViewHolder<ListItem<T>> typedHolder = (SimpleViewHolder<ListItem<T>>) holder;
    ViewGroup.LayoutParams params = null;

    // The provider may return null, and then the view's current params are left as they are.
    if (layoutParamsProvider != null && childWidth != -1) {
      recyclerView.getLayoutManager();

      params =
          layoutParamsProvider.getLayoutParams(items.get(position).getNode(), childWidth, childHeight);

      if (params != null) {
        typedHolder.itemView.setLayoutParams(params);
      }
    }

    // A recycled holder that had provider params last time is reset to the layout manager's default
    // params when none apply now.
    if (typedHolder.layoutParamsApplied && params == null) {
      typedHolder.itemView.setLayoutParams(recyclerView.getLayoutManager().generateDefaultLayoutParams());
    }
    // Updated on every bind so that the reset above only fires after a bind that applied provider
    // params.
    typedHolder.layoutParamsApplied = params != null;

    // The cast needs the item's getRenderResultFuture().runAndGet() to hold a RenderResult.
    final RenderResultFuture renderResultFuture = items.get(position).getRenderResultFuture();
    ((RenderTreeHost) typedHolder.itemView)
        .setRenderTree(
            ((RenderResult) renderResultFuture.runAndGet()).renderTree);
    // Stored after the tree is set. onViewRecycled clears it together with the tree.
    typedHolder.item = items.get(position);
  }

  @Override
  public final void onViewRecycled(RecyclerView.ViewHolder holder) {
    final SimpleViewHolder<ListItem<T>> typedHolder = (SimpleViewHolder<ListItem<T>>) holder;
    super.onViewRecycled(typedHolder);

    ((RenderTreeHost) typedHolder.itemView).setRenderTree(null);
    // Cleared so that a recycled holder keeps no reference to its former item.
    typedHolder.item = null;
  }
}
