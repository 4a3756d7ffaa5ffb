/*
 * Lays out a row of dialog buttons horizontally when they fit, and as a column otherwise. Each
 * measure pass starts horizontal and re-measures vertically only if the fit check fails. Which
 * check runs comes from an XML attribute when present, else from setPreferStrictHorizontalLayout.
 * The strict check sums the text widths of the visible children; the other check gives each
 * non-gone child an equal share of the width. Every TextView added gets the same all-caps
 * transformation.
 */
package com.facebook.fbui.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.R;
import com.facebook.fbui.util.text.caps.AllCapsTransformationMethod;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.Ultralight;
import com.facebook.ultralight.UL;

/**
 * {@code DialogButtonBar} will attempt to layout buttons horizontally, as long as that
 * wouldn't cause any of the buttons to be clipped. The result is that buttons will be displayed on
 * the same row so long as there is enough space for the text on the buttons, including the
 * padding of the TextViews.
 */

@Nullsafe(Nullsafe.Mode.LOCAL)
public class DialogButtonBar extends LinearLayout {

  /**
   * Only one attribute is requested, so index 0 in the constructor refers to it.
   */
  private static final int[] ATTRS = new int[] {
    R.attr.alertDialogButtonBarPreferStrictHorizontalLayout
  };

  private AllCapsTransformationMethod transformationMethod;

  private boolean preferStrictHorizontalLayout = false;

  /**
   * Null means the XML did not set the attribute, so the setter's value is used; when it is set,
   * it wins over the setter.
   */
  @Nullable
  private Boolean preferStrictHorizontalLayoutOverride = null;

  public DialogButtonBar(Context context) {
    super(context);

    // The transformation is looked up once per instance and shared by all TextView children.
    transformationMethod = (AllCapsTransformationMethod) Ultralight.get(UL.id.ok, null, context);
  }

  public DialogButtonBar(Context context, AttributeSet attrs) {
    super(context, attrs);

    transformationMethod = (AllCapsTransformationMethod) Ultralight.get(UL.id.ok, null, context);

    TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);

    if (a.hasValue(0)) {
      preferStrictHorizontalLayoutOverride = a.getBoolean(0, false);
    }

    a.recycle();
  }

  public void setPreferStrictHorizontalLayout(boolean preferStrictHorizontalLayout) {
    this.preferStrictHorizontalLayout = preferStrictHorizontalLayout;
  }

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    // ViewGroup's other addView overloads, which inflation also uses, end up in this one, so every
    // TextView child gets the transformation.
    super.addView(child, index, params);

    if (child instanceof TextView) {
      ((TextView) child).setTransformationMethod(transformationMethod);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Orientation is reset on each pass, so a bar made vertical earlier is checked again at the
    // new width.
    setOrientation(HORIZONTAL);

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    final boolean preferStrict = preferStrictHorizontalLayoutOverride != null
        ? preferStrictHorizontalLayoutOverride
        : preferStrictHorizontalLayout;

    boolean needsVertical = false;
    if (preferStrict) {
      final int childCount = getChildCount();
      float availableHorizontalSpace = getMeasuredWidth();

      int usedHorizontalSpace = getPaddingLeft() + getPaddingRight();
      for (int i = 0; i < childCount; i++) {
        final View child = getChildAt(i);
        if (child.getVisibility() == VISIBLE) {
          if (child instanceof TextView) {
            // The child needs to fit all its lines in width, including its padding.
            int measuredTextWidth = 0;
            final TextView textView = (TextView)child;
            int lineCount = textView.getLayout().getLineCount();
            for (int j = 0; j < lineCount; j++) {
              measuredTextWidth += textView.getLayout().getLineWidth(j);
            }
            // Padding is counted once per line. For example, lines of 80 and 60 px with 12 px left
            // and right padding add 140 + 24 + 24 = 188. This reads the Layout built by the
            // horizontal measure just above.
            usedHorizontalSpace += measuredTextWidth + textView.getCompoundPaddingLeft()*lineCount
              + textView.getCompoundPaddingRight()*lineCount;
          } else {
            usedHorizontalSpace += child.getMeasuredWidth();
          }
          if (usedHorizontalSpace > availableHorizontalSpace) {
            needsVertical = true;
            break;
          }
        }
      }
    } else {
      // Old-style checking, which requires equal-width buttons
      int visibleButtonCount = 0;

      final int childCount = getChildCount();

      for (int i = 0; i < childCount; i++) {
        final View child = getChildAt(i);
        if (child.getVisibility() != GONE) {
          visibleButtonCount++;
        }
      }

      // For example, 600 px over 3 children gives 200 each, so a 210 px button forces vertical.
      // INVISIBLE children count too. With none, the float division gives infinity and the bar
      // stays horizontal.
      float horizontalAllotedSpace = (float)getMeasuredWidth() / (float)visibleButtonCount;

      for (int i = 0; i < childCount; ++i) {
        final View button = getChildAt(i);

        if (button.getVisibility() != GONE && button.getMeasuredWidth() > horizontalAllotedSpace) {
          needsVertical = true;
          break;
        }
      }
    }

    if (needsVertical) {
      // The second measure replaces the horizontal result.
      setOrientation(VERTICAL);

      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }
}
