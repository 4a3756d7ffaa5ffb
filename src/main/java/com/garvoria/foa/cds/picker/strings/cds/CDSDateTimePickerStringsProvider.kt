/*
 * Supplies the date, time and combined date-time labels for the picker by reading fixed string
 * resources from the given context.
 */
package com.garvoria.foa.cds.picker.strings.cds

import android.content.Context
import com.garvoria.foa.cds.picker.strings.common.DateTimePickerStringsProvider
import com.facebook.R

class CDSDateTimePickerStringsProvider : DateTimePickerStringsProvider() {
  public override fun getDateLabel(context: Context): CharSequence {
    return context.getString(R.string.date_picker_header)
  }

  public override fun getTimeLabel(context: Context): CharSequence {
    return context.getString(R.string.time_picker_header)
  }

  public override fun getDateTimeLabel(context: Context): CharSequence {
    // The combined label reads the confirm-text resource, not a header resource as the other two
    // do.
    return context.getString(R.string.date_time_picker_confirm_text)
  }
}
