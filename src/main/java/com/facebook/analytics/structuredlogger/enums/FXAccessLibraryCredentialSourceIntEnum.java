package com.facebook.analytics.structuredlogger.enums;

import com.facebook.analytics.structuredlogger.base.EnumBase;

public enum FXAccessLibraryCredentialSourceIntEnum implements EnumBase<Integer> {
  ACTIVE_ACCOUNT(1),
  INACTIVE_LOGGED_IN_ACCOUNTS(2),
  SAVED_ACCOUNTS(3);

  private final int mValue;

  FXAccessLibraryCredentialSourceIntEnum(int value) {
    this.mValue = value;
  }

  @Override
  public final Integer getValue() {
    return this.mValue;
  }
}
