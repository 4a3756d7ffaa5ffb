/*
 * Maps each mock-connectivity network type to its lowercase name: NONE, MOBILE and WIFI give
 * "none", "mobile" and "wifi".
 */
package com.facebook.zero.common.util;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.zero.common.mockconnectivity.IMockConnectivity;

@Nullsafe(Nullsafe.Mode.LOCAL)
class MockConnectivityNetworkTypeAdapter {
  public static String toName(IMockConnectivity.NetworkType networkType) {
    switch (networkType) {
      case NONE:
        return "none";
      case MOBILE:
        return "mobile";
      case WIFI:
        return "wifi";
    }
    // Reached only for a constant the switch does not list.
    throw new IllegalArgumentException("Unknown IMockConnectivity.NetworkType");
  }
}
