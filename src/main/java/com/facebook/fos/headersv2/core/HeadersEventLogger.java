package com.facebook.fos.headersv2.core;

import com.facebook.fos.headers.FosHeadersClientEvent;

import javax.annotation.Nullable;

/** Logs carrier-headers client events. */
public interface HeadersEventLogger {
  void logEvent(
      FosHeadersClientEvent clientEvent,
      HeadersFlowType headersFlowType,
      String isPrivacyAware,
      @Nullable String requestUrl);

  void logEventWithExtra(
      FosHeadersClientEvent clientEvent,
      HeadersFlowType headersFlowType,
      String isPrivacyAware,
      @Nullable String requestUrl,
      @Nullable String state);
}
