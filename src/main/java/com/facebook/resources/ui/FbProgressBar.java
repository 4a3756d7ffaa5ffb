/*
 * ProgressBar that, when inflated with attributes, resolves a content description given as a
 * resource reference from its styleable and sets it after the superclass constructor. Built from
 * code with only a context, it skips this.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.facebook.R;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class FbProgressBar
  extends ProgressBar
{
  public FbProgressBar(Context context)
  {
    super(context);
  }
  
  public FbProgressBar(Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
    applyStyledAttributes(context, attrs);
  }
  
  public FbProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    applyStyledAttributes(context, attrs);
  }
  
  public FbProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes)
  {
    super(context, attrs, defStyleAttr, defStyleRes);
    applyStyledAttributes(context, attrs);
  }
  
  private void applyStyledAttributes(Context context, @Nullable AttributeSet attrs)
  {
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FbProgressBar);
    int resourceId = array.getResourceId(R.styleable.FbProgressBar_android_contentDescription, 0);
    // A reference such as @string/x gives a nonzero id and is applied, while a missing attribute
    // gives 0 and the superclass description stays.
    if (resourceId != 0) {
      setContentDescription(context.getText(resourceId));
    }
    // Freed after the one read.
    array.recycle();
  }
}
