package com.facebook.mobileconfig.impl;

/** The defaults of this build: no parameter has a generated default, so each type's zero value. */
public class MobileConfigGlobalCodeGenInFB implements MobileConfigGlobalCodeGen {
  @Override
  public boolean getBool(long specifier) {
    return false;
  }

  @Override
  public long getLong(long specifier) {
    return 0L;
  }

  @Override
  public double getDouble(long specifier) {
    return 0.0;
  }

  @Override
  public String getString(long specifier) {
    return "";
  }
}
