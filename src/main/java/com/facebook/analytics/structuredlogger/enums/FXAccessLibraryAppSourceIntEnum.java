package com.facebook.analytics.structuredlogger.enums;

import com.facebook.analytics.structuredlogger.base.EnumBase;

public enum FXAccessLibraryAppSourceIntEnum implements EnumBase<Integer> {
  FACEBOOK(1),
  FACEBOOK_DEBUG(2),
  FACEBOOK_LITE(3),
  INSTAGRAM(4),
  MESSENGER(5),
  MLITE(6),
  OCULUS(7);

  private final int mValue;

  FXAccessLibraryAppSourceIntEnum(int value) {
    this.mValue = value;
  }

  @Override
  public final Integer getValue() {
    return this.mValue;
  }
}
