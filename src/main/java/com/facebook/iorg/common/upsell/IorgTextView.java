/*
 * Shows text on a TextView subclass taken from the android:text resource given in layout XML. The
 * two constructors that take an AttributeSet run the base setup first and then call
 * loadTextAttribute, which can replace any text the base class set.
 */
package com.facebook.iorg.common.upsell;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.infer.annotation.Nullsafe;

/**
 * A wrapper around the {@link TextView} that is able to extract any IORG text attributes and create
 * the final string appropriately.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class IorgTextView extends TextView {
  public IorgTextView(final Context context) {
    super(context);
  }

  public IorgTextView(final Context context, final AttributeSet attributeSet) {
    super(context, attributeSet);
    loadTextAttribute(context, attributeSet);
  }

  public IorgTextView(final Context context, final AttributeSet attributeSet, final int i) {
    super(context, attributeSet, i);
    loadTextAttribute(context, attributeSet);
  }

  private void loadTextAttribute(final Context context, final AttributeSet attributeSet) {
    final TypedArray typedArray = context.obtainStyledAttributes(
        attributeSet,
        R.styleable.IorgTextView);
    final int iorgTextResId = typedArray.getResourceId(
        R.styleable.IorgTextView_android_text,
        0);
    typedArray.recycle();

    if (iorgTextResId != 0) {
      setText(context.getText(iorgTextResId));
    }
  }
}
