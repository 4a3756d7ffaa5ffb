package com.facebook.auth.login.model;

import javax.annotation.Nullable;

/** Facts about an auth operation that its listeners read, such as the tag it was started under. */
public class AuthOperationMetadata {
  @Nullable public final String loginTag;

  public AuthOperationMetadata(@Nullable String loginTag) {
    this.loginTag = loginTag;
  }
}
