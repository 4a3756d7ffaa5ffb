package com.facebook.fbreactmodules.datepicker;

/** The look the date picker dialog opens with, as the "mode" argument names it. */
public enum DatePickerMode {
  CALENDAR,
  SPINNER,
  DEFAULT
}
