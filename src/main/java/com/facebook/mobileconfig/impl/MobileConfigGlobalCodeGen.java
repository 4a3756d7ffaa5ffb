package com.facebook.mobileconfig.impl;

/** The defaults the build gives each parameter, by specifier. */
public interface MobileConfigGlobalCodeGen {
  boolean getBool(long specifier);

  long getLong(long specifier);

  double getDouble(long specifier);

  String getString(long specifier);
}
