package com.facebook.openidconnect.model;

import javax.annotation.Nullable;

/** An OpenID Connect token for an email account, sent alongside a password check. */
public class OpenIDCredential {
  @Nullable public final String email;
  @Nullable public final String token;

  public OpenIDCredential(@Nullable String email, @Nullable String token) {
    this.email = email;
    this.token = token;
  }
}
