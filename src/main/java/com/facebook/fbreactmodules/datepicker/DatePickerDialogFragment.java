/*
 * Builds a platform date-picker dialog from the fragment's argument bundle. The bundle supplies
 * the initial date, the display mode, and optional minimum and maximum dates. The listener fields
 * are set by the owner before the dialog is shown: the date-set listener goes into the dialog, and
 * the dismiss listener is called from onDismiss. A single Calendar is reused in turn for the
 * initial date, the minimum and the maximum, so those steps must stay in this order.
 */
package com.facebook.fbreactmodules.datepicker;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Locale;

@SuppressLint("ValidFragment")
public class DatePickerDialogFragment extends DialogFragment {
  @Nullable
  DatePickerDialog.OnDateSetListener dateSetListener;
  @Nullable
  DialogInterface.OnDismissListener dismissListener;

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    Bundle args = getArguments();
    Context context = requireContext();
    // The field is read only once, here, so setting dateSetListener after the dialog is created
    // has no effect on that dialog.
    DatePickerDialog.OnDateSetListener listener = dateSetListener;
    Calendar minCal = Calendar.getInstance();
    DatePickerDialog dialog = null;

    // If there is no "date" argument, the calendar keeps the current time from getInstance and the
    // picker opens on today.
    if (args != null && args.containsKey("date")) {
      minCal.setTimeInMillis(args.getLong("date"));
    }

    // These fields must be read now, because the same calendar is overwritten below by minDate and
    // maxDate.
    int year = minCal.get(Calendar.YEAR);
    int month = minCal.get(Calendar.MONTH);
    int day = minCal.get(Calendar.DAY_OF_MONTH);

    // The mode string is upper-cased with Locale.US so that "spinner" becomes SPINNER in any
    // device locale; a name that matches no enum constant makes valueOf throw
    // IllegalArgumentException.
    DatePickerMode datePickerMode =
        args != null && (args.getString("mode", null) != null)
            ? DatePickerMode.valueOf(args.getString("mode").toUpperCase(Locale.US))
            : DatePickerMode.DEFAULT;

    switch (datePickerMode) {
      case CALENDAR:
        dialog =
            new DismissableDatePickerDialog(
                context,
                context.getResources().getIdentifier(
                    "CalendarDatePickerDialog",
                    "style",
                    context.getPackageName()),
                listener,
                year,
                month,
                day);
        break;
      case SPINNER:
        dialog =
            new DismissableDatePickerDialog(
                context,
                android.R.style.Theme_Holo_Light_Dialog,
                listener,
                year,
                month,
                day);
        // The Holo dialog theme is drawn over a transparent window background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        break;
      case DEFAULT:
        dialog = new DismissableDatePickerDialog(context, listener, year, month, day);
        break;
      default:
        break;
    }

    DatePicker datePicker = dialog.getDatePicker();

    // For example, a minDate of 3:45 PM on a given day is moved back to 00:00:00.000 of that day,
    // so the whole first day can be picked.
    if (args != null && args.containsKey("minDate")) {
      // Set minDate to the beginning of the day
      minCal.setTimeInMillis(args.getLong("minDate"));
      minCal.set(Calendar.HOUR_OF_DAY, 0);
      minCal.set(Calendar.MINUTE, 0);
      minCal.set(Calendar.SECOND, 0);
      minCal.set(Calendar.MILLISECOND, 0);
      datePicker.setMinDate(minCal.getTimeInMillis());
    } else {
      // Default minDate to just before January 1, 1900 (UTC)
      datePicker.setMinDate(-2208988800001L);
    }

    // The end is clamped to 23:59:59.999 so the maxDate day itself stays selectable; with no
    // "maxDate" argument, the picker's own upper limit is left unchanged.
    if (args != null && args.containsKey("maxDate")) {
      // Set maxDate to the end of the day
      minCal.setTimeInMillis(args.getLong("maxDate"));
      minCal.set(Calendar.HOUR_OF_DAY, 23);
      minCal.set(Calendar.MINUTE, 59);
      minCal.set(Calendar.SECOND, 59);
      minCal.set(Calendar.MILLISECOND, 999);
      datePicker.setMaxDate(minCal.getTimeInMillis());
    }
    return dialog;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    if (dismissListener != null) {
      dismissListener.onDismiss(dialog);
    }
  }
}
