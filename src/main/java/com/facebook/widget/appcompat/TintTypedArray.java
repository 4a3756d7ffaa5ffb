package com.facebook.widget.appcompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class TintTypedArray {
  public static TintTypedArray obtain(Context context, AttributeSet set, int[] attrs,
      int defStyleAttr, int defStyleRes) {
    // The styled attributes are read once here and then exposed through typedArray.
    TypedArray array = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
    return new TintTypedArray(context, array);
  }

  private TintTypedArray(Context context, TypedArray typedArray) {
    this.context = context;
    this.typedArray = typedArray;
  }

  /**
   * Retrieve the Drawable for the attribute at <var>index</var>.
   * <p>
   * This method will throw an exception if the attribute is defined but is not a drawable
   * resource.
   *
   * @param index Index of attribute to retrieve.
   *
   * @return Drawable for the attribute, or null if not defined.
   */
  public final Drawable getDrawable(int index) {
    // An unset attribute skips the tint manager and goes straight to the fallback.
    if (typedArray.hasValue(index)) {
      final int id = typedArray.getResourceId(index, 0);
      // An id of 0 means the value is not a resource reference, such as an inline color. Such
      // values are loaded by the TypedArray itself.
      if (id != 0) {
        return getTintManager().getDrawable(id);
      }
    }

    // Fallback to default implementation
    return typedArray.getDrawable(index);
  }

  /**
   * Retrieve the CharSequence for the attribute at <var>index</var>.  This
   * will attempt to resolve references to any
   * string resources before returning the CharSequence.
   *
   * @param index Index of attribute to retrieve.
   *
   * @return CharSequence holding string data.  May be styled.  Returns
   *         null if the attribute is not defined.
   */
  public final CharSequence getText(int index) {
    return typedArray.getText(index);
  }

  /**
   * Retrieve the boolean value for the attribute at <var>index</var>.
   * <p>
   * If the attribute is an integer value, this will return true if the integer is
   * non-zero; if it is a float value, this will return true if the float
   * is non-zero. An exception is thrown if the attribute is defined but is a
   * string value.
   *
   * @param index Index of attribute to retrieve.
   * @param defValue Value to return if the attribute is not defined.
   *
   * @return Attribute boolean value, or defValue if not defined.
   */
  public final boolean getBoolean(int index, boolean defValue) {
    return typedArray.getBoolean(index, defValue);
  }

  /**
   * Retrieve a dimensional unit attribute at <var>index</var> for use
   * as a size in raw pixels.  A size conversion involves
   * rounding the base value, and ensuring that a non-zero base value
   * is at least one pixel in size.
   *
   * @param index Index of attribute to retrieve.
   *
   * @return Attribute dimension value multiplied by the appropriate
   * metric and truncated to integer pixels, or 0 if not defined.
   */
  public final int getDimensionPixelSize(int index) {
    return typedArray.getDimensionPixelSize(index, 0);
  }

  /**
   * Created lazily and cached. A TintContextWrapper's manager is shared instead of building a new
   * one. If that wrapper's manager is null, the field stays null and the check repeats on the next
   * call.
   */
  public final TintManager getTintManager() {
    if (tintManager == null) {
      tintManager = context instanceof TintContextWrapper ?
          ((TintContextWrapper) context).tintManager :
          new TintManager(context);
    }

    return tintManager;
  }

  private final Context context;
  public final TypedArray typedArray;

  private TintManager tintManager;
}
