package com.facebook.zero.common.constants;

import android.net.ConnectivityManager;

/** The network type names the zero-rating code sends and logs. */
public final class NetworkType {
  private NetworkType() {}

  public static String fromConnectivityType(int type) {
    switch (type) {
      case ConnectivityManager.TYPE_MOBILE:
      case ConnectivityManager.TYPE_MOBILE_DUN:
      case ConnectivityManager.TYPE_MOBILE_HIPRI:
      case ConnectivityManager.TYPE_MOBILE_MMS:
      case ConnectivityManager.TYPE_MOBILE_SUPL:
        return "mobile";
      case ConnectivityManager.TYPE_WIFI:
        return "wifi";
      case ConnectivityManager.TYPE_DUMMY:
        return "none";
      default:
        return "unknown";
    }
  }
}
