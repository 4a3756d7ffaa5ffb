/*
 * Wraps any throwable in a SoftErrorException and passes it, with its category and message as
 * extra data, to the stored ErrorReporter. While no reporter is stored, the report is dropped.
 */
package com.lorletix.twilight.errorreporter;

import com.facebook.acra.ErrorReporter;
import com.facebook.common.errorreporting.SoftErrorException;

import java.util.HashMap;

/**
 * Centralized soft error reporting mechanism for Twilight apps.
 */
public class TwilightErrorReporter {
  public static void reportSoftError(
      final String category,
      final Throwable throwable
  ) {
    // toString includes the exception class name, and a null throwable throws NullPointerException
    // here.
    final String message = throwable.toString();
    final SoftErrorException exception =
        new SoftErrorException(message, throwable);
    final HashMap<String, String> extraData = new HashMap<String, String>();
    extraData.put("soft_error_category", category);
    extraData.put("soft_error_message", message);
    final ErrorReporter errorReporter = TwilightErrorReporterInstance.errorReporter;
    if (errorReporter != null) {
      errorReporter.handleException(exception, extraData);
    }
  }
}
