package com.facebook.fbreact.views.picker;

import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReadableArray;

/** The props of "AndroidDialogPicker" that its delegate routes to the view manager. */
public interface AndroidDialogPickerManagerInterface<T extends View> {
  void setBackgroundColor(T view, @Nullable Integer value);

  void setColor(T view, @Nullable Integer value);

  void setEnabled(T view, boolean value);

  void setItems(T view, @Nullable ReadableArray value);

  void setPrompt(T view, @Nullable String value);

  void setSelected(T view, int value);
}
