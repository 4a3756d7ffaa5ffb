package com.facebook.mobileconfig.factory;

/** Static reads through a context, for callers that hold no MobileConfig of their own. */
public final class MobileConfigUnsafeContext {
  private MobileConfigUnsafeContext() {}

  public static boolean getBoolean(MobileConfigContext context, long specifier) {
    return context.getBool(specifier, MobileConfigOptions.DEFAULT);
  }

  public static boolean A09(MobileConfigContext context, long specifier) {
    return getBoolean(context, specifier);
  }

  public static String A03(MobileConfigContext context, long specifier) {
    return context.getString(specifier, MobileConfigOptions.DEFAULT);
  }
}
