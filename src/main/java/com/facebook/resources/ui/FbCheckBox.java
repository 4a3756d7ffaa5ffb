/*
 * CheckBox that, when built with an attribute set, reads resource ids for content description,
 * hint, IME action label and text from its styleable. It applies the resolved text after the
 * superclass constructor; the one-argument constructor skips this.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.facebook.R;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class FbCheckBox
  extends CheckBox
{
  public FbCheckBox(Context context)
  {
    super(context);
  }
  
  public FbCheckBox(Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
    applyStyledAttributes(context, attrs);
  }
  
  public FbCheckBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    applyStyledAttributes(context, attrs);
  }
  
  public FbCheckBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes)
  {
    super(context, attrs, defStyleAttr, defStyleRes);
    applyStyledAttributes(context, attrs);
  }
  
  private void applyStyledAttributes(Context context, @Nullable AttributeSet attrs)
  {
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FbCheckBox);
    int resourceId = array.getResourceId(R.styleable.FbCheckBox_android_contentDescription, 0);
    // getResourceId yields 0 when the attribute is absent or not a resource reference. So
    // android:text="@string/x" gives a nonzero id and is applied here, while a literal such as
    // android:text="Hi" is skipped.
    if (resourceId != 0) {
      setContentDescription(context.getText(resourceId));
    }
    resourceId = array.getResourceId(R.styleable.FbCheckBox_android_hint, 0);
    if (resourceId != 0) {
      setHint(context.getText(resourceId));
    }
    resourceId = array.getResourceId(R.styleable.FbCheckBox_android_imeActionLabel, 0);
    if (resourceId != 0) {
      // Keeps the current IME action id and replaces only the label.
      setImeActionLabel(context.getText(resourceId), getImeActionId());
    }
    resourceId = array.getResourceId(R.styleable.FbCheckBox_android_text, 0);
    if (resourceId != 0) {
      setText(context.getText(resourceId));
    }
    // Returns the array to the framework; it must not be read afterwards.
    array.recycle();
  }
}
