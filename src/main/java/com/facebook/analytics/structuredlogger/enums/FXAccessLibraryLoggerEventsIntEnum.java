package com.facebook.analytics.structuredlogger.enums;

import com.facebook.analytics.structuredlogger.base.EnumBase;

public enum FXAccessLibraryLoggerEventsIntEnum implements EnumBase<Integer> {
  ACL_CHECK_FAILURE(1);

  private final int mValue;

  FXAccessLibraryLoggerEventsIntEnum(int value) {
    this.mValue = value;
  }

  @Override
  public final Integer getValue() {
    return this.mValue;
  }
}
