package com.facebook.mobileconfig;

import com.facebook.tigon.oktigon.OkTigonServiceHolder;

import javax.annotation.Nullable;

public final class MobileConfigDependenciesInFBApps {
  /** Gives the holder its network service; false when there is none or one is set and not replaced. */
  public static boolean setNetworkServiceInternal(
      MobileConfigManagerHolderImpl holder, @Nullable OkTigonServiceHolder service, boolean replace) {
    synchronized (holder) {
      if (service == null || (holder.networkService != null && !replace)) {
        return false;
      }
      holder.networkService = service;
      return true;
    }
  }
}
