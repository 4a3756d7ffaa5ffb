// Stand-in for the manager of "AndroidDialogPicker": a spinner that shows its items in a dialog; its props go through the app's AndroidDialogPickerManagerDelegate.
package com.facebook.fbreact.views.picker;

import android.widget.Spinner;

import com.facebook.react.uimanager.ViewManagerDelegate;

import javax.annotation.Nullable;

public class ReactDialogPickerManager extends ReactPickerManager
    implements AndroidDialogPickerManagerInterface<Spinner> {
  public static final String REACT_CLASS = "AndroidDialogPicker";

  @Override
  public String getName() {
    return REACT_CLASS;
  }

  @Override
  protected int getMode() {
    return Spinner.MODE_DIALOG;
  }

  @Override
  protected ViewManagerDelegate<Spinner> getDelegate() {
    return new AndroidDialogPickerManagerDelegate<>(this);
  }

  @Override
  public void setBackgroundColor(Spinner view, @Nullable Integer value) {
    setBackgroundColor(view, value == null ? 0 : value.intValue());
  }

  /** The text color of the items; null gives the theme's. */
  @Override
  public void setColor(Spinner view, @Nullable Integer value) {
    ((ItemAdapter) view.getAdapter()).setTextColor(value);
  }
}
