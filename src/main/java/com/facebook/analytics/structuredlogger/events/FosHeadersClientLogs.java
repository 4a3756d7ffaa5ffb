package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.Logger;

import javax.annotation.Nullable;

/**
* FOS_HEADERS_CLIENT_LOGS: one client event of the carrier-headers config fetch and pings.
*/
public interface FosHeadersClientLogs {

  /**
  * Creates the fos_headers_client_logs event.
  */
  public static class Factory {
    public static FosHeadersClientLogs create(Logger logger) {
      return new FosHeadersClientLogsImpl(logger.createEvent("fos_headers_client_logs"));
    }
  }

  boolean isSampled();

  FosHeadersClientLogs setDeviceId(@Nullable String deviceId);

  FosHeadersClientLogs setConsentVersion(int consentVersion);

  FosHeadersClientLogs setIsPrivacyAware(@Nullable String isPrivacyAware);

  FosHeadersClientLogs setMode(@Nullable String mode);

  FosHeadersClientLogs setFlowType(@Nullable String flowType);

  FosHeadersClientLogs setEvent(@Nullable String event);

  FosHeadersClientLogs setRequestUrl(@Nullable String requestUrl);

  FosHeadersClientLogs setState(@Nullable String state);

  FosHeadersClientLogs setUrl(@Nullable String url);

  FosHeadersClientLogs setApplication(@Nullable String application);

  FosHeadersClientLogs setNetworkType(@Nullable String networkType);

  void log();
}
