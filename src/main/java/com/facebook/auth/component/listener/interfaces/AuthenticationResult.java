package com.facebook.auth.component.listener.interfaces;

import com.facebook.auth.credentials.FacebookCredentials;

import javax.annotation.Nullable;

/** What a successful sign-in gives back: the account's credentials and how the login was made. */
public class AuthenticationResult {
  public final String userId;
  public final String accessToken;
  public final FacebookCredentials credentials;
  @Nullable public final String machineId;
  @Nullable public final String accountEmail;
  public final boolean keepLoggedIn;
  @Nullable public final String apiMethodName;

  public AuthenticationResult(
      FacebookCredentials credentials,
      @Nullable String machineId,
      @Nullable String accountEmail,
      boolean keepLoggedIn,
      @Nullable String apiMethodName) {
    this.userId = credentials.userId;
    this.accessToken = credentials.token;
    this.credentials = credentials;
    this.machineId = machineId;
    this.accountEmail = accountEmail;
    this.keepLoggedIn = keepLoggedIn;
    this.apiMethodName = apiMethodName;
  }
}
