/*
 * Holds either a layout result or a node, never both: each constructor sets one field and leaves
 * the other null.
 */
package com.facebook.litho;

import androidx.annotation.Nullable;

public class LayoutResultHolder
{
  @Nullable
  final LithoLayoutResult layoutResult;
  @Nullable
  final LithoNode node;
  
  public LayoutResultHolder(@Nullable LithoLayoutResult layoutResult)
  {
    this.layoutResult = layoutResult;
    node = null;
  }
  
  LayoutResultHolder(LithoNode node)
  {
    layoutResult = null;
    this.node = node;
  }
}
