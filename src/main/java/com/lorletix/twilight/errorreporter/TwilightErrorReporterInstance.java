package com.lorletix.twilight.errorreporter;

import com.facebook.acra.ErrorReporter;

import javax.annotation.Nullable;

/**
 * Null until a reporter is assigned; readers must check, as reportSoftError does.
 */
public class TwilightErrorReporterInstance {
  // Static container to store reference to initialized ErrorReporter.
  @Nullable public static ErrorReporter errorReporter = null;
}
