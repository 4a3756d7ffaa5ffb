package com.facebook.fos.headersv2.core;

import java.util.Map;

/** Sends the carrier-headers HTTP requests; each one answers its listener once. */
public interface HeadersRequestProvider {
  /** Fetches the headers configuration for this device and network. */
  void fetchConfiguration(
      String deviceId,
      String networkInterface,
      String reason,
      boolean noticeSeen,
      String consentedCarriers,
      HeadersResponseListener listener);

  /** Pings the carrier page at url, sending params with it. */
  void ping(String url, Map<String, String> params, HeadersResponseListener listener);
}
