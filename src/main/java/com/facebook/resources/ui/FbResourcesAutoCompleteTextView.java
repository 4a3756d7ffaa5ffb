/*
 * AutoCompleteTextView, extended by FbAutoCompleteTextView, that resolves completion hint, content
 * description, hint, IME action label and text from resource ids in its styleable when an
 * attribute set is supplied. Each is applied after the superclass constructor. Every lookup uses 0
 * as the not-found default, so only attributes given as resource references are applied; the
 * one-argument constructor performs no lookups.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.facebook.R;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class FbResourcesAutoCompleteTextView
  extends AutoCompleteTextView
{
  public FbResourcesAutoCompleteTextView(Context context)
  {
    super(context);
  }
  
  public FbResourcesAutoCompleteTextView(Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
    applyStyledAttributes(context, attrs);
  }
  
  public FbResourcesAutoCompleteTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    applyStyledAttributes(context, attrs);
  }
  
  public FbResourcesAutoCompleteTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes)
  {
    super(context, attrs, defStyleAttr, defStyleRes);
    applyStyledAttributes(context, attrs);
  }
  
  private void applyStyledAttributes(Context context, @Nullable AttributeSet attrs)
  {
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FbResourcesAutoCompleteTextView);
    int resourceId = array.getResourceId(R.styleable.FbResourcesAutoCompleteTextView_android_completionHint, 0);
    // For android:completionHint="@string/x" the id is nonzero and the text goes to
    // setCompletionHint; a literal hint yields 0 and is skipped.
    if (resourceId != 0) {
      setCompletionHint(context.getText(resourceId));
    }
    resourceId = array.getResourceId(R.styleable.FbResourcesAutoCompleteTextView_android_contentDescription, 0);
    if (resourceId != 0) {
      setContentDescription(context.getText(resourceId));
    }
    resourceId = array.getResourceId(R.styleable.FbResourcesAutoCompleteTextView_android_hint, 0);
    if (resourceId != 0) {
      setHint(context.getText(resourceId));
    }
    resourceId = array.getResourceId(R.styleable.FbResourcesAutoCompleteTextView_android_imeActionLabel, 0);
    if (resourceId != 0) {
      // Passes the current IME action id so only the label changes.
      setImeActionLabel(context.getText(resourceId), getImeActionId());
    }
    resourceId = array.getResourceId(R.styleable.FbResourcesAutoCompleteTextView_android_text, 0);
    if (resourceId != 0) {
      setText(context.getText(resourceId));
    }
    // Recycled after all five reads; no read may follow this.
    array.recycle();
  }
}
