package com.facebook.mobileconfig.impl;

import javax.annotation.Nullable;

public final class MobileConfigCasting {
  private MobileConfigCasting() {}

  @Nullable
  public static MobileConfigFactoryImpl toFactoryImpl(@Nullable Object context) {
    return context instanceof MobileConfigFactoryImpl ? (MobileConfigFactoryImpl) context : null;
  }
}
