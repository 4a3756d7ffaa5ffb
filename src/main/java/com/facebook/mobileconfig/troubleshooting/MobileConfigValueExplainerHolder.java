package com.facebook.mobileconfig.troubleshooting;

import com.facebook.mobileconfig.MobileConfigManagerHolderImpl;

import java.util.Set;

/** Explains, through the native manager of a holder, where the values of a config come from. */
public class MobileConfigValueExplainerHolder {
  private final MobileConfigManagerHolderImpl holder;

  public MobileConfigValueExplainerHolder(MobileConfigManagerHolderImpl holder) {
    this.holder = holder;
  }

  public String getClientDrivenInfo(String configName, Set<String> paramNames, int unitType) {
    return explain(holder, configName, paramNames.toArray(new String[0]), unitType);
  }

  private static native String explain(
      MobileConfigManagerHolderImpl holder, String configName, String[] paramNames, int unitType);
}
