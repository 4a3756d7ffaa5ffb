package com.facebook.ui.compat.fbrelativelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import javax.annotation.Nullable;

public class FbRelativeLayout extends RelativeLayout {
  public FbRelativeLayout(Context context) {
    super(context);
  }

  public FbRelativeLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }
}
