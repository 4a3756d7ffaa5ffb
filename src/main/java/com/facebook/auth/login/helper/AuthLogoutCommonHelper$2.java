package com.facebook.auth.login.helper;

import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

/**
 * Ends the expire-session marker with the outcome of its future.
 */
class AuthLogoutCommonHelper$2 implements FutureCallback {
  final AuthLogoutCommonHelper helper;

  AuthLogoutCommonHelper$2(AuthLogoutCommonHelper helper) {
    this.helper = helper;
  }

  @Override
  public final void onSuccess(@Nullable Object obj) {
    Boolean country = (Boolean) obj;
    // A null or false result counts as failure, giving status 3 and an error annotation. Only true
    // gives status 2.
    boolean result = country != null && country.booleanValue();

    if (!result) {
      helper.perfLogger.get().markerAnnotate(
          9699334,
          "logout_error",
          "Expire Session failed.");
    }

    helper.perfLogger.get().markerEnd(
        9699334,
        result ? (short) 2 : (short) 3);
  }

  @Override
  public final void onFailure(Throwable t) {
    AuthLogoutCommonHelper authLogoutCommonHelper = helper;
    String message = t.getMessage();
    authLogoutCommonHelper.perfLogger.get().markerAnnotate(
        9699334,
        "logout_error",
        message);
    authLogoutCommonHelper.perfLogger.get().markerEnd(
        9699334,
        (short) 3);
  }
}
