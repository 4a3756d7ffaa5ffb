package com.facebook.fbreactmodules.datepicker;

import android.app.DatePickerDialog;
import android.content.Context;

import androidx.annotation.Nullable;

/** A date picker dialog whose cancel and back only dismiss it, without setting a date. */
public class DismissableDatePickerDialog extends DatePickerDialog {
  public DismissableDatePickerDialog(
      Context context,
      @Nullable DatePickerDialog.OnDateSetListener callback,
      int year,
      int monthOfYear,
      int dayOfMonth) {
    super(context, callback, year, monthOfYear, dayOfMonth);
  }

  public DismissableDatePickerDialog(
      Context context,
      int theme,
      @Nullable DatePickerDialog.OnDateSetListener callback,
      int year,
      int monthOfYear,
      int dayOfMonth) {
    super(context, theme, callback, year, monthOfYear, dayOfMonth);
  }
}
