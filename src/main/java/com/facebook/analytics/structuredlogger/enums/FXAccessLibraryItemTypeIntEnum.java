package com.facebook.analytics.structuredlogger.enums;

import com.facebook.analytics.structuredlogger.base.EnumBase;

public enum FXAccessLibraryItemTypeIntEnum implements EnumBase<Integer> {
  ACCOUNT_ITEM(1);

  private final int mValue;

  FXAccessLibraryItemTypeIntEnum(int value) {
    this.mValue = value;
  }

  @Override
  public final Integer getValue() {
    return this.mValue;
  }
}
