/*
 * EditText that, when built with an attribute set, reads resource ids for content description,
 * hint, IME action label and text from its styleable. It applies the resolved text after the
 * superclass constructor has run. The one-argument constructor has no attributes and makes no
 * lookups.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;

import com.facebook.R;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class FbResourcesEditText
  extends EditText
{
  public FbResourcesEditText(Context context)
  {
    super(context);
  }
  
  public FbResourcesEditText(Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
    applyStyledAttributes(context, attrs);
  }
  
  public FbResourcesEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    applyStyledAttributes(context, attrs);
  }
  
  public FbResourcesEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes)
  {
    super(context, attrs, defStyleAttr, defStyleRes);
    applyStyledAttributes(context, attrs);
  }
  
  private void applyStyledAttributes(Context context, @Nullable AttributeSet attrs)
  {
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FbResourcesEditText);
    int resourceId = array.getResourceId(R.styleable.FbResourcesEditText_android_contentDescription, 0);
    // 0 is the fallback when the attribute is missing or is not a resource reference, so only
    // values written as resource references are applied.
    if (resourceId != 0) {
      setContentDescription(context.getText(resourceId));
    }
    resourceId = array.getResourceId(R.styleable.FbResourcesEditText_android_hint, 0);
    if (resourceId != 0) {
      setHint(context.getText(resourceId));
    }
    resourceId = array.getResourceId(R.styleable.FbResourcesEditText_android_imeActionLabel, 0);
    if (resourceId != 0) {
      // The existing IME action id is reused; only the label is replaced.
      setImeActionLabel(context.getText(resourceId), getImeActionId());
    }
    resourceId = array.getResourceId(R.styleable.FbResourcesEditText_android_text, 0);
    if (resourceId != 0) {
      setText(context.getText(resourceId));
    }
    // Recycled once all four reads are done.
    array.recycle();
  }
}
