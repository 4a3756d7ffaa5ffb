package com.garvoria.foa.components.pager;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Holds the pages of a sheet, stacked; the page added last is on top.
 */
public class Pager extends FrameLayout {
  public Pager(Context context) {
    super(context);
  }
}
