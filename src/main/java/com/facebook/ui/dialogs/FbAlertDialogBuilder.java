package com.facebook.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;

/** The app's alert dialog builder; the theme is a resource id or one of AlertDialog's THEME_ values. */
public class FbAlertDialogBuilder extends AlertDialog.Builder {
  public FbAlertDialogBuilder(Context context, int theme) {
    super(context, theme);
  }
}
