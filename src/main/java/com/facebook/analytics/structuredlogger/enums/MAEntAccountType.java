package com.facebook.analytics.structuredlogger.enums;

import com.facebook.analytics.structuredlogger.base.EnumBase;

public enum MAEntAccountType implements EnumBase<String> {
  FACEBOOK("facebook"),
  INSTAGRAM("instagram"),
  FRL("frl");

  private final String mValue;

  MAEntAccountType(String value) {
    this.mValue = value;
  }

  @Override
  public final String getValue() {
    return this.mValue;
  }
}
