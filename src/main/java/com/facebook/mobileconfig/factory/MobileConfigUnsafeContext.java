package com.facebook.mobileconfig.factory;

import com.facebook.debug.log.BLog;

/** A context read without exposure logging; the static forms read through any context. */
public interface MobileConfigUnsafeContext extends MobileConfigContext {
  boolean getBoolean(long specifier);

  /** Records that the caller saw the param's value. */
  default void logExposure(long specifier) {
    BLog.d("MobileConfigUnsafeContext", "exposure %d", specifier);
  }

  static boolean getBoolean(MobileConfigContext context, long specifier) {
    return context.getBool(specifier, MobileConfigOptions.DEFAULT);
  }

  static String getString(MobileConfigContext context, long specifier) {
    return context.getString(specifier, MobileConfigOptions.DEFAULT);
  }
}
