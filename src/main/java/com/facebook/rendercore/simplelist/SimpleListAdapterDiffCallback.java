/*
 * Compares the adapter's previous list with the adapter's current items for DiffUtil. Items match
 * when their getId values are equal, and their contents match when the old item's hasSameContentAs
 * accepts the new one.
 */
package com.facebook.rendercore.simplelist;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

class SimpleListAdapterDiffCallback extends DiffUtil.Callback {
  final SimpleListAdapter owner;
  /**
   * A raw List snapshot of the items before the update. owner.items must already hold the new
   * list.
   */
  final List oldItems;

  SimpleListAdapterDiffCallback(SimpleListAdapter adapter, List oldItems) {
    this.owner = adapter;
    this.oldItems = oldItems;
  }

  @Override
  public final int getOldListSize() {
    return oldItems.size();
  }

  @Override
  public final int getNewListSize() {
    return owner.items.size();
  }

  @Override
  public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    // Sameness is getId() compared with ==; content equality is hasSameContentAs(newItem) on the old item.
    return ((ListItem) oldItems.get(oldItemPosition)).getId()
        == ((ListItem) owner.items.get(newItemPosition)).getId();
  }

  @Override
  public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    return ((ListItem) oldItems.get(oldItemPosition))
        .hasSameContentAs((ListItem) owner.items.get(newItemPosition));
  }
}
