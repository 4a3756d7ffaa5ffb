package com.facebook.mobileconfig.impl;

import com.facebook.mobileconfig.MobileConfigHandle;
import com.facebook.mobileconfig.MobileConfigManagerHolderBase;
import com.facebook.mobileconfig.factory.MobileConfigOverridesTable;
import com.facebook.mobileconfig.factory.MobileConfigUpdateConfigsOptions;

import javax.annotation.Nullable;

/** Stands in before a real holder is installed: no values, no fetches, an empty overrides table. */
public class MobileConfigManagerHolderNoop extends MobileConfigManagerHolderBase {
  private final MobileConfigOverridesTable overridesTable = new MobileConfigOverridesTable();

  @Override
  @Nullable
  public MobileConfigHandle getHandle() {
    return null;
  }

  @Override
  public boolean updateConfigs(MobileConfigUpdateConfigsOptions options) {
    return false;
  }

  @Override
  public boolean updateConfigsSynchronously(int timeoutMs) {
    return false;
  }

  @Override
  public boolean isFetchNeeded() {
    return false;
  }

  @Override
  public MobileConfigOverridesTable getOverridesTable() {
    return overridesTable;
  }

  @Override
  public boolean isValid() {
    return false;
  }

  @Override
  public void deleteOldUserData(int threshold) {}

  @Override
  public String getFrameworkStatus() {
    return "noop";
  }

  @Override
  public void logExposure(String name, String details) {}

  @Override
  public void logAccessWithoutExposure(String name) {}

  @Override
  public String syncFetchReason() {
    return "";
  }
}
