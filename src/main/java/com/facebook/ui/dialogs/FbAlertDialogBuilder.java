package com.facebook.ui.dialogs;

import android.content.Context;

import com.facebook.fbui.dialog.AlertDialog;

/** The app's alert dialog builder; the theme is a resource id or one of AlertDialog's theme numbers. */
public class FbAlertDialogBuilder extends AlertDialog.Builder {
  public FbAlertDialogBuilder(Context context) {
    super(context);
  }

  public FbAlertDialogBuilder(Context context, int theme) {
    super(context, theme);
  }
}
