package com.facebook.zero.common.mockconnectivity;

import javax.annotation.Nullable;

/** Connectivity data set for testing, which takes the place of the real network's. */
public interface IMockConnectivity {
  enum NetworkType {
    NONE,
    MOBILE,
    WIFI
  }

  interface Data {
    NetworkType getNetworkType();
  }

  @Nullable
  Data getData();
}
