package com.facebook.analytics.structuredlogger.enums;

import com.facebook.analytics.structuredlogger.base.EnumBase;

public enum FXAccessLibraryDeviceItemSourceIntEnum implements EnumBase<Integer> {
  ACCOUNT_MANAGER(1),
  CONTENT_PROVIDER(2);

  private final int mValue;

  FXAccessLibraryDeviceItemSourceIntEnum(int value) {
    this.mValue = value;
  }

  @Override
  public final Integer getValue() {
    return this.mValue;
  }
}
