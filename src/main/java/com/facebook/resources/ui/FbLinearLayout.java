/*
 * LinearLayout whose attribute-taking constructors read a content description resource id from its
 * styleable and apply the resolved text once the superclass has finished; the one-argument
 * constructor skips the lookup.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.facebook.R;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class FbLinearLayout
  extends LinearLayout
{
  public FbLinearLayout(Context context)
  {
    super(context);
  }
  
  public FbLinearLayout(Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
    applyStyledAttributes(context, attrs);
  }
  
  public FbLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    applyStyledAttributes(context, attrs);
  }
  
  public FbLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes)
  {
    super(context, attrs, defStyleAttr, defStyleRes);
    applyStyledAttributes(context, attrs);
  }
  
  private void applyStyledAttributes(Context context, @Nullable AttributeSet attrs)
  {
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FbLinearLayout);
    int resourceId = array.getResourceId(R.styleable.FbLinearLayout_android_contentDescription, 0);
    // Only a nonzero id is applied; an absent attribute or a literal string gives the default 0.
    if (resourceId != 0) {
      setContentDescription(context.getText(resourceId));
    }
    // Recycled after the read, so the array is not held past construction.
    array.recycle();
  }
}
