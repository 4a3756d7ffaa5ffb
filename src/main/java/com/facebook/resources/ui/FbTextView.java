package com.facebook.resources.ui;

import android.content.Context;
import android.util.AttributeSet;

import javax.annotation.Nullable;

/** The app's text view. */
public class FbTextView extends FbResourcesTextView {
  public FbTextView(Context context) {
    super(context);
  }

  public FbTextView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public FbTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
