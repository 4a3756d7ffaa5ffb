/*
 * FrameLayout that looks up a content description resource id from its styleable whenever an
 * attribute set is supplied, and sets the resolved text after the superclass constructor. The
 * one-argument constructor makes no lookup.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.facebook.R;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class FbFrameLayout
  extends FrameLayout
{
  public FbFrameLayout(Context context)
  {
    super(context);
  }
  
  public FbFrameLayout(Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
    applyStyledAttributes(context, attrs);
  }
  
  public FbFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    applyStyledAttributes(context, attrs);
  }
  
  public FbFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes)
  {
    super(context, attrs, defStyleAttr, defStyleRes);
    applyStyledAttributes(context, attrs);
  }
  
  private void applyStyledAttributes(Context context, @Nullable AttributeSet attrs)
  {
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FbFrameLayout);
    int resourceId = array.getResourceId(R.styleable.FbFrameLayout_android_contentDescription, 0);
    // 0 is the default returned when no resource reference is given, so a missing or literal value
    // leaves the description untouched.
    if (resourceId != 0) {
      setContentDescription(context.getText(resourceId));
    }
    // The TypedArray is recycled on every path, after the single read.
    array.recycle();
  }
}
