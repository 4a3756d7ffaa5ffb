package com.facebook.analytics.structuredlogger.enums;

import com.facebook.analytics.structuredlogger.base.EnumBase;

public enum FXCALAuthenticationLoggerEvents implements EnumBase<String> {
  NATIVE_AUTH_START("native_auth_start"),
  NATIVE_AUTH_DATA_FETCH_SUCCESS("native_auth_data_fetch_success"),
  NATIVE_AUTH_DATA_FETCH_FAILED("native_auth_data_fetch_failed");

  private final String mValue;

  FXCALAuthenticationLoggerEvents(String value) {
    this.mValue = value;
  }

  @Override
  public final String getValue() {
    return this.mValue;
  }
}
