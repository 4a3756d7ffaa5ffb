package com.facebook.resources.ui;

import android.widget.AutoCompleteTextView;

/**
 * Adapts the view's own dismiss callback to this package's listener, which it holds.
 */
class AutoCompleteTextViewUtils$1
  implements AutoCompleteTextView.OnDismissListener
{
  final AutoCompleteTextViewUtils.OnDismissListener listener;
  
  AutoCompleteTextViewUtils$1(AutoCompleteTextViewUtils.OnDismissListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public void onDismiss() {}
}
