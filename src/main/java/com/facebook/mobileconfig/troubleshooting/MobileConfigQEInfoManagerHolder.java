package com.facebook.mobileconfig.troubleshooting;

import com.facebook.mobileconfig.MobileConfigManagerHolderImpl;

import javax.annotation.Nullable;

/** QE and GK definitions the native manager of a holder keeps for React Native. */
public class MobileConfigQEInfoManagerHolder {
  private final MobileConfigManagerHolderImpl holder;

  public MobileConfigQEInfoManagerHolder(MobileConfigManagerHolderImpl holder) {
    this.holder = holder;
  }

  public boolean hasRefreshedQEInfo() {
    return refreshQEInfo(holder);
  }

  @Nullable
  public String getRNQEInfo() {
    return readRNQEInfo(holder);
  }

  private static native boolean refreshQEInfo(MobileConfigManagerHolderImpl holder);

  @Nullable
  private static native String readRNQEInfo(MobileConfigManagerHolderImpl holder);
}
