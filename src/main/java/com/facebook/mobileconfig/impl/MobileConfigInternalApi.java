package com.facebook.mobileconfig.impl;

import com.facebook.mobileconfig.MobileConfigManagerHolder;

public interface MobileConfigInternalApi {
  MobileConfigManagerHolder getManagerHolder();

  default MobileConfigManagerHolder getManager() {
    return getManagerHolder();
  }
}
