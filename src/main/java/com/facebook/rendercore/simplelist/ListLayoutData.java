package com.facebook.rendercore.simplelist;

import com.facebook.infer.annotation.Nullsafe;

import java.util.List;

/** What a list's layout hands its render unit: the size each child is given and the items. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ListLayoutData {
  public final int childWidth;
  public final int childHeight;
  public final List items;

  public ListLayoutData(int childWidth, int childHeight, List items) {
    this.childWidth = childWidth;
    this.childHeight = childHeight;
    this.items = items;
  }
}
