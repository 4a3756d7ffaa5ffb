package com.facebook.errorreporting.lacrima.health;

import com.facebook.debug.log.BLog;

/** Told of failures inside the crash reporter itself, which must never throw into the app. */
public final class LacrimaHealthListenerProvider {
  private static final String TAG = "lacrima";

  private LacrimaHealthListenerProvider() {}

  public static void reportError() {
    BLog.w(TAG, "crash reporter internal error");
  }
}
