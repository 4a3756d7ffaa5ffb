package com.facebook.auth.protocol;

import javax.annotation.Nullable;

/** Sign in to this app with the session of a confirmed messenger account. */
public class LoginBypassWithMessengerCredentialsParams {
  @Nullable public final ConfirmedMessengerCredentials credentials;
  public final boolean loginApprovalsEnabled;
  @Nullable public final String deviceId;

  public LoginBypassWithMessengerCredentialsParams(
      @Nullable ConfirmedMessengerCredentials credentials, boolean loginApprovalsEnabled, @Nullable String deviceId) {
    this.credentials = credentials;
    this.loginApprovalsEnabled = loginApprovalsEnabled;
    this.deviceId = deviceId;
  }
}
