/*
 * CompoundButton that, when built with an attribute set, resolves a content description given as a
 * resource reference and sets it after the superclass constructor; the one-argument constructor
 * does not.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.facebook.R;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class FbCompoundButton
  extends CompoundButton
{
  public FbCompoundButton(Context context)
  {
    super(context);
  }
  
  public FbCompoundButton(Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
    applyStyledAttributes(context, attrs);
  }
  
  public FbCompoundButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    applyStyledAttributes(context, attrs);
  }
  
  public FbCompoundButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes)
  {
    super(context, attrs, defStyleAttr, defStyleRes);
    applyStyledAttributes(context, attrs);
  }
  
  private void applyStyledAttributes(Context context, @Nullable AttributeSet attrs)
  {
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FbCompoundButton);
    int resourceId = array.getResourceId(R.styleable.FbCompoundButton_android_contentDescription, 0);
    // For android:contentDescription="@string/x" the id is nonzero and its text is applied; a
    // literal description yields 0 and is left to the superclass.
    if (resourceId != 0) {
      setContentDescription(context.getText(resourceId));
    }
    // Released before the constructor returns.
    array.recycle();
  }
}
