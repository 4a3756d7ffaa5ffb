package com.facebook.analytics.structuredlogger.enums;

import com.facebook.analytics.structuredlogger.base.EnumBase;

public enum AttributionLogLevel implements EnumBase<String> {
  INFO("info"),
  ERROR("error");

  private final String mValue;

  AttributionLogLevel(String value) {
    this.mValue = value;
  }

  @Override
  public final String getValue() {
    return this.mValue;
  }
}
