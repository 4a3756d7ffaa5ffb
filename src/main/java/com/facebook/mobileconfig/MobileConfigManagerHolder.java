package com.facebook.mobileconfig;

import com.facebook.mobileconfig.factory.MobileConfigOverridesTable;
import com.facebook.mobileconfig.factory.MobileConfigUpdateConfigsOptions;

import javax.annotation.Nullable;

/** Owns the config values of one scope: their store, their fetching and the local overrides. */
public interface MobileConfigManagerHolder {
  @Nullable
  MobileConfigHandle getHandle();

  boolean updateConfigs(MobileConfigUpdateConfigsOptions options);

  boolean updateConfigsSynchronously(int timeoutMs);

  boolean isFetchNeeded();

  MobileConfigOverridesTable getOverridesTable();

  boolean isValid();

  void deleteOldUserData(int threshold);

  String getFrameworkStatus();

  void logExposure(String name, String details);

  void logAccessWithoutExposure(String name);

  String syncFetchReason();
}
