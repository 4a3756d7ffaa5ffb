package com.facebook.resources.ui;

import android.widget.PopupWindow;

/**
 * Dismiss adapter set on the popup itself, used below API 17 where the view takes no dismiss
 * listener.
 */
class AutoCompleteTextViewUtils$2
  implements PopupWindow.OnDismissListener
{
  final AutoCompleteTextViewUtils utils;
  final AutoCompleteTextViewUtils.OnDismissListener listener;
  
  AutoCompleteTextViewUtils$2(AutoCompleteTextViewUtils utils, AutoCompleteTextViewUtils.OnDismissListener listener)
  {
    this.utils = utils;
    this.listener = listener;
  }
  
  @Override
  public void onDismiss() {}
}
