/*
 * CheckedTextView that, when built with an attribute set, resolves hint and text resource ids from
 * its styleable and applies them after the superclass constructor; the one-argument constructor
 * skips this.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

import com.facebook.R;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class FbCheckedTextView
  extends CheckedTextView
{
  public FbCheckedTextView(Context context)
  {
    super(context);
  }
  
  public FbCheckedTextView(Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
    applyStyledAttributes(context, attrs);
  }
  
  public FbCheckedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    applyStyledAttributes(context, attrs);
  }
  
  public FbCheckedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes)
  {
    super(context, attrs, defStyleAttr, defStyleRes);
    applyStyledAttributes(context, attrs);
  }
  
  private void applyStyledAttributes(Context context, @Nullable AttributeSet attrs)
  {
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FbCheckedTextView);
    int resourceId = array.getResourceId(R.styleable.FbCheckedTextView_android_hint, 0);
    // A result of 0 means the attribute is absent or is not a resource reference, so literal
    // values keep what the superclass set.
    if (resourceId != 0) {
      setHint(context.getText(resourceId));
    }
    resourceId = array.getResourceId(R.styleable.FbCheckedTextView_android_text, 0);
    if (resourceId != 0) {
      setText(context.getText(resourceId));
    }
    // Recycled once both reads are done; the array must not be used after this.
    array.recycle();
  }
}
