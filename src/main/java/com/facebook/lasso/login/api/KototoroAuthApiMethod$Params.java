package com.facebook.lasso.login.api;

import com.facebook.auth.credentials.PasswordCredentials;

/**
 * Parameters for KototoroAuthApiMethod. createRequest dereferences credentials, so it must not be
 * null.
 */
public class KototoroAuthApiMethod$Params {
  final PasswordCredentials credentials;
  final boolean keepLoggedIn;

  public KototoroAuthApiMethod$Params(PasswordCredentials pc, boolean keepLoggedIn) {
    this.credentials = pc;
    this.keepLoggedIn = keepLoggedIn;
  }
}
