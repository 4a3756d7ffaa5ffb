/*
 * TextView whose attribute-taking constructors resolve content description, hint, IME action label
 * and text from resource ids in its styleable, setting each resolved string after the superclass
 * constructor. Attributes that are absent or given as literals are left as the superclass set
 * them; the one-argument constructor skips all of this.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class FbResourcesTextView
  extends TextView
{
  public FbResourcesTextView(Context context)
  {
    super(context);
  }
  
  public FbResourcesTextView(Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
    applyStyledAttributes(context, attrs);
  }
  
  public FbResourcesTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    applyStyledAttributes(context, attrs);
  }
  
  public FbResourcesTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes)
  {
    super(context, attrs, defStyleAttr, defStyleRes);
    applyStyledAttributes(context, attrs);
  }
  
  private void applyStyledAttributes(Context context, @Nullable AttributeSet attrs)
  {
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FbResourcesTextView);
    int resourceId = array.getResourceId(R.styleable.FbResourcesTextView_android_contentDescription, 0);
    if (resourceId != 0) {
      setContentDescription(context.getText(resourceId));
    }
    resourceId = array.getResourceId(R.styleable.FbResourcesTextView_android_hint, 0);
    // android:hint="@string/x" gives a nonzero id and setHint receives its text, while
    // android:hint="Type" gives 0 and is not touched here.
    if (resourceId != 0) {
      setHint(context.getText(resourceId));
    }
    resourceId = array.getResourceId(R.styleable.FbResourcesTextView_android_imeActionLabel, 0);
    if (resourceId != 0) {
      // Keeps the current IME action id while swapping the label.
      setImeActionLabel(context.getText(resourceId), getImeActionId());
    }
    resourceId = array.getResourceId(R.styleable.FbResourcesTextView_android_text, 0);
    if (resourceId != 0) {
      setText(context.getText(resourceId));
    }
    // Returned to the framework after the four reads.
    array.recycle();
  }
}
