/*
 * Resolves theme color attributes from a Context. A disabled color is derived either from the
 * attribute's color state list or by scaling the plain color's alpha by the theme's disabledAlpha.
 */
package com.facebook.widget.appcompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.graphics.ColorUtils;

class ThemeUtils {
  static int resolveThemeColor(Context context, int themeAttrResId) {
    // Reuses the one-element static array as the attribute list instead of allocating one per
    // call.
    singleAttrArray[0] = themeAttrResId;
    TypedArray array = context.obtainStyledAttributes(null /* AttributeSet */, singleAttrArray);
    try {
      return array.getColor(0, 0);
    } finally {
      array.recycle();
    }
  }

  static ColorStateList resolveThemeColorStateList(Context context, int themeAttrResId) {
    singleAttrArray[0] = themeAttrResId;
    TypedArray array = context.obtainStyledAttributes(null /* AttributeSet */, singleAttrArray);
    try {
      return array.getColorStateList(0);
    } finally {
      array.recycle();
    }
  }

  static int resolveDisabledColor(Context context, int themeAttrResId) {
    final ColorStateList sl = resolveThemeColorStateList(context, themeAttrResId);
    // A stateful list is asked for its color with state_enabled negated. If no entry matches, it
    // falls back to the list's default color.
    if (sl != null && sl.isStateful()) {
      return sl.getColorForState(disabledStateSet, sl.getDefaultColor());
    }

    // The TypedValue is cached per thread, so repeated calls on one thread reuse one object.
    TypedValue disabledValue = threadLocalTypedValue.get();
    if (disabledValue == null) {
      disabledValue = new TypedValue();
      threadLocalTypedValue.set(disabledValue);
    }

    context.getTheme().resolveAttribute(
        android.R.attr.disabledAlpha, disabledValue, true);
    final float disabledAlpha = disabledValue.getFloat();
    return resolveColorWithAlpha(context, themeAttrResId, disabledAlpha);
  }

  static int resolveColorWithAlpha(Context context, int themeAttrId, float alpha) {
    final int colorInt = resolveThemeColor(context, themeAttrId);
    // Example: color 0xFF336699 (alpha 255) with alpha 0.3 gives Math.round(76.5) = 77 = 0x4D, so
    // the result is 0x4D336699.
    return ColorUtils.setAlphaComponent(colorInt, Math.round(Color.alpha(colorInt) * alpha));
  }

  private static final ThreadLocal<TypedValue> threadLocalTypedValue = new ThreadLocal<>();
  private static final int[] disabledStateSet = new int[] {-android.R.attr.state_enabled};
  private static final int[] emptyStateSet = new int[0];

  private static final int[] singleAttrArray = new int[1];
}
