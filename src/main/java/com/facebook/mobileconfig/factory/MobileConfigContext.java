package com.facebook.mobileconfig.factory;

public interface MobileConfigContext {
  boolean getBool(long specifier, MobileConfigOptions options);

  long getLong(long specifier, MobileConfigOptions options);

  double getDouble(long specifier, MobileConfigOptions options);

  String getString(long specifier, MobileConfigOptions options);
}
