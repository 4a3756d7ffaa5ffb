package com.facebook.secure.context.di;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class mobileseceng {
    public static final long accessibleByAnyAppLaunchEnforcement = 1474591890076934932L;
    public static final long defaultLaunchEnforcement = 3588149011275965011L;
    public static final long thirdPartyLaunchEnforcement = 3266743046319552044L;
  }
}
