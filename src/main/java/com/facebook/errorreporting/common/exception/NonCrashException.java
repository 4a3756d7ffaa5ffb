package com.facebook.errorreporting.common.exception;

/** An exception that is reported without ending the app; getLabel() names its kind. */
public interface NonCrashException {
  String getLabel();
}
