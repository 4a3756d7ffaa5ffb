/*
 * Maps each prop name from JavaScript to the matching typed setter on the wrapped view manager.
 * Numeric props arrive as Double and are truncated to int, and null values fall back to fixed
 * defaults. Any name not listed here is passed to the base delegate.
 */
package com.facebook.fbreact.views.picker;

import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.BaseViewManagerInterface;

public class AndroidDialogPickerManagerDelegate<T extends View, U extends BaseViewManagerInterface<T> & AndroidDialogPickerManagerInterface<T>>
    extends BaseViewManagerDelegate<T, U> {
  public AndroidDialogPickerManagerDelegate(
      U viewManager) {
    super(viewManager);
  }

  @Override
  public final void setProp(T view, String propName, @Nullable Object value) {
    switch (propName) {
      case "backgroundColor":
        // A null color is passed through as null rather than replaced with a default, so the
        // manager has to accept a null Integer.
        mViewManager.setBackgroundColor(view, value == null ? null : ((Double) value).intValue());
        break;
      case "color":
        mViewManager.setColor(view, value == null ? null : ((Double) value).intValue());
        break;
      case "enabled":
        // When the prop is removed (null), the picker goes back to enabled instead of keeping its
        // last state.
        mViewManager.setEnabled(view, value == null ? true : (boolean) value);
        break;
      case "items":
        mViewManager.setItems(view, (ReadableArray) value);
        break;
      case "prompt":
        mViewManager.setPrompt(view, value == null ? "" : (String) value);
        break;
      case "selected":
        // A null selection resets to index 0, the first item.
        mViewManager.setSelected(view, value == null ? 0 : ((Double) value).intValue());
        break;
      default:
        super.setProp(view, propName, value);
    }
  }
}
