package com.facebook.auth.protocol;

import javax.annotation.Nullable;

/** Whether a password matches an account, without signing in. */
public class AuthCredentialCheckResult {
  public final boolean isValid;
  @Nullable public final String userId;

  public AuthCredentialCheckResult(boolean isValid, @Nullable String userId) {
    this.isValid = isValid;
    this.userId = userId;
  }
}
