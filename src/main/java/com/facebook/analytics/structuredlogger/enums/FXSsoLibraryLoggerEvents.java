package com.facebook.analytics.structuredlogger.enums;

import com.facebook.analytics.structuredlogger.base.EnumBase;

public enum FXSsoLibraryLoggerEvents implements EnumBase<String> {
  AUTH_TOKEN_REMOVE_START("auth_token_remove_start"),
  AUTH_TOKEN_REMOVE_SUCCESS("auth_token_remove_success"),
  AUTH_TOKEN_REMOVE_FAILURE("auth_token_remove_failure"),
  AUTH_TOKEN_WRITE_START("auth_token_write_start"),
  AUTH_TOKEN_WRITE_SUCCESS("auth_token_write_success"),
  AUTH_TOKEN_WRITE_FAILURE("auth_token_write_failure");

  private final String mValue;

  FXSsoLibraryLoggerEvents(String value) {
    this.mValue = value;
  }

  @Override
  public final String getValue() {
    return this.mValue;
  }
}
