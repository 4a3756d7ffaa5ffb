package com.facebook.mobileconfig.impl;

import com.facebook.mobileconfig.MobileConfigManagerHolder;
import com.facebook.mobileconfig.MobileConfigManagerHolderImpl;

/** Gives its holder: a singleton holder forwarding to this build's holder. */
public class MobileConfigInternalApiProxy implements MobileConfigInternalApi {
  private final MobileConfigManagerSingletonHolder holder = new MobileConfigManagerSingletonHolder();

  public MobileConfigInternalApiProxy() {
    holder.delegate = new MobileConfigManagerHolderImpl();
  }

  @Override
  public MobileConfigManagerHolder getManagerHolder() {
    return holder;
  }
}
