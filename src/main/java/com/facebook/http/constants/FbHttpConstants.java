package com.facebook.http.constants;

import android.annotation.SuppressLint;

/**
 * The array is public and non-final, so any caller can replace or change these entries.
 */
public class FbHttpConstants {

  // DNS servers, each given as address and port
  @SuppressLint("HardcodedIPAddressUse")
  public static String[] dnsServers = {
      "203.0.113.1:53",
      "203.0.113.2:53",
      "203.0.113.3:53",
      "203.0.113.4:53"
  };
}
