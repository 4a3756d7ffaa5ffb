package com.facebook.resources.ui;

/**
 * Bridges the utils dismiss callback to a DropDownListener, keeping the view it belongs to.
 */
class FbAutoCompleteTextView$1
  implements AutoCompleteTextViewUtils.OnDismissListener
{
  final FbAutoCompleteTextView view;
  final FbAutoCompleteTextView.DropDownListener listener;
  
  FbAutoCompleteTextView$1(FbAutoCompleteTextView view, FbAutoCompleteTextView.DropDownListener listener)
  {
    this.view = view;
    this.listener = listener;
  }
}
