// Stand-in for the manager of "AndroidDropdownPicker": a spinner that shows its items in a dropdown.
package com.facebook.fbreact.views.picker;

import android.widget.Spinner;

public class ReactDropdownPickerManager extends ReactPickerManager {
  public static final String REACT_CLASS = "AndroidDropdownPicker";

  @Override
  public String getName() {
    return REACT_CLASS;
  }

  @Override
  protected int getMode() {
    return Spinner.MODE_DROPDOWN;
  }
}
