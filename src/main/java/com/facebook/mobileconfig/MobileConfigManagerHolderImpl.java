package com.facebook.mobileconfig;

import com.facebook.debug.log.BLog;
import com.facebook.mobileconfig.factory.MobileConfigOverridesTable;
import com.facebook.mobileconfig.factory.MobileConfigUpdateConfigsOptions;

import java.util.concurrent.CountDownLatch;

import javax.annotation.Nullable;

/**
 * The holder of this build: values come from the build's defaults and the local overrides table;
 * there is no config server to fetch from, so updates report that nothing was fetched.
 */
public class MobileConfigManagerHolderImpl extends MobileConfigManagerHolderBase {
  private static final String TAG = "MobileConfigManagerHolderImpl";

  private final MobileConfigOverridesTable overridesTable = new MobileConfigOverridesTable();
  public final CountDownLatch SET_NETWORK_SERVICE_SIGNAL = new CountDownLatch(1);
  @Nullable volatile Object networkService;

  public boolean isNetworkServiceSet() {
    return networkService != null;
  }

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
    return true;
  }

  @Override
  public void deleteOldUserData(int threshold) {}

  @Override
  public String getFrameworkStatus() {
    return "defaults and local overrides";
  }

  @Override
  public void logExposure(String name, String details) {
    BLog.d(TAG, "exposure %s: %s", name, details);
  }

  @Override
  public void logAccessWithoutExposure(String name) {
    BLog.d(TAG, "access without exposure %s", name);
  }

  @Override
  public String syncFetchReason() {
    return "";
  }
}
