// Stand-in for the manager of "AndroidDialogPicker": a spinner that shows its items in a dialog.
package com.facebook.fbreact.views.picker;

import android.widget.Spinner;

public class ReactDialogPickerManager extends ReactPickerManager {
  public static final String REACT_CLASS = "AndroidDialogPicker";

  @Override
  public String getName() {
    return REACT_CLASS;
  }

  @Override
  protected int getMode() {
    return Spinner.MODE_DIALOG;
  }
}
