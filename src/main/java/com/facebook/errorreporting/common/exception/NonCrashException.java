package com.facebook.errorreporting.common.exception;

/** An exception that is reported without ending the app; a() names its kind. */
public interface NonCrashException {
  String a();
}
