package com.facebook.fos.headersv2.core;

import com.facebook.common.time.Clock;
import com.facebook.infer.annotation.Nullsafe;

import java.io.IOException;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Refreshes the headers: fetches the carrier's config ({"enabled", "carrier_id", "carrier_name",
 * "ttl_days", "ping_url"}), stores it, then pings the carrier page, whose answer maps each entry
 * key to {"header_name", "header_value", "signature"}; those entries are stored.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
class HeadersRequestControllerV2 {
  private static final String LOCATION = "HeadersRequestControllerV2";

  private final HeadersStorageControllerV2 storageController;
  private final HeadersErrorReporter errorReporter;
  private final InternalHeadersFunnelLogger funnelLogger;
  private final HeadersPlatformSettings platformSettings;
  private final HeadersRequestProvider requestProvider;

  HeadersRequestControllerV2(
      HeadersStorageControllerV2 storageController,
      HeadersErrorReporter errorReporter,
      Clock clock,
      InternalHeadersFunnelLogger funnelLogger,
      HeadersPlatformSettings platformSettings,
      HeadersRequestProvider requestProvider) {
    this.storageController = storageController;
    this.errorReporter = errorReporter;
    this.funnelLogger = funnelLogger;
    this.platformSettings = platformSettings;
    this.requestProvider = requestProvider;
  }

  final void refreshHeaders(String reason) {
    funnelLogger.logConfigFetchEntryPoint(reason, LOCATION);
    if (!platformSettings.isHeadersEnabled()) {
      funnelLogger.logConfigFetchSkipDisabled(LOCATION);
      return;
    }
    if (!platformSettings.isFeatureVisible()) {
      funnelLogger.logConfigFetchNotAllowed(LOCATION);
      return;
    }
    funnelLogger.logConfigFetchStart(reason, LOCATION);
    requestProvider.fetchConfiguration(
        platformSettings.getDeviceId(),
        platformSettings.getCarrierId(),
        reason,
        platformSettings.isTransparencyNoticeSeen(),
        platformSettings.getTransparencyConsentList(),
        new HeadersResponseListener() {
          @Override
          public void onResponse(@Nullable String responseBody, int statusCode) {
            onConfiguration(responseBody, statusCode);
          }

          @Override
          public void onError(Throwable error, int statusCode) {
            storageController.recordFailure();
            errorReporter.reportError(LOCATION, "Headers config fetch failed", error);
            funnelLogger.logConfigFetchEnd(null, "config_fetch_failed", true, LOCATION);
          }
        });
  }

  private void onConfiguration(@Nullable String responseBody, int statusCode) {
    String pingUrl;
    try {
      if (statusCode != 200 || responseBody == null) {
        throw new IOException("Headers config fetch returned " + statusCode);
      }
      JSONObject config = new JSONObject(responseBody);
      storageController.storeConfig(
          config.optBoolean("enabled"),
          config.optString("carrier_id"),
          config.optString("carrier_name"),
          config.optInt("ttl_days"));
      pingUrl = config.optString("ping_url");
    } catch (IOException | JSONException e) {
      storageController.recordFailure();
      funnelLogger.logConfigFetchEnd(responseBody, "config_fetch_failed", true, LOCATION);
      return;
    }
    funnelLogger.logConfigFetchEnd(responseBody, "config_fetch_succeeded", false, LOCATION);
    if (!storageController.isHeadersEnabled()) {
      funnelLogger.logOperationOverridden("headers_disabled", LOCATION);
      return;
    }
    if (pingUrl.isEmpty()) {
      funnelLogger.logPingSkip(LOCATION, "no_ping_url");
      return;
    }
    requestProvider.ping(
        pingUrl,
        platformSettings.getHeaderParams(),
        new HeadersResponseListener() {
          @Override
          public void onResponse(@Nullable String body, int status) {
            try {
              if (status != 200 || body == null) {
                throw new IOException("Headers ping returned " + status);
              }
              storageController.storeEntries(new JSONObject(body));
              funnelLogger.logPingEnd(status, "hping_succeeded", null, LOCATION);
            } catch (IOException | JSONException e) {
              onError(e, status);
            }
          }

          @Override
          public void onError(Throwable error, int status) {
            storageController.recordFailure();
            funnelLogger.logPingEnd(status, "hping_failed", error, LOCATION);
          }
        });
  }
}
