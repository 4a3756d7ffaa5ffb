package com.facebook.mobileconfig.factory;

public final class MobileConfigResultDetails {
  public MobileConfigValueSource valueSource = MobileConfigValueSource.DEFAULT;
}
