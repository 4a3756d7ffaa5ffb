/*
 * Abstract source of the three labels a date-time picker shows, each resolved from a
 * caller-supplied Context, so subclasses can read resources.
 */
package com.garvoria.foa.cds.picker.strings.common;

import android.content.Context;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class DateTimePickerStringsProvider {
  public abstract CharSequence getDateTimeLabel(Context context);

  public abstract CharSequence getDateLabel(Context context);

  public abstract CharSequence getTimeLabel(Context context);
}
