package com.facebook.fos.headersv2.core;

import java.util.Map;

import javax.annotation.Nullable;

/** What the carrier-headers code asks of the app: enablement, device and carrier, consent, params. */
public interface HeadersPlatformSettings {
  boolean isHeadersEnabled();

  String getDeviceId();

  String getCarrierId();

  @Nullable
  String getTransparencyMessage();

  boolean isTransparencyAccepted();

  boolean isTransparencyNoticeSeen();

  String getTransparencyConsentList();

  boolean isFeatureVisible();

  Map<String, String> getHeaderParams();

  void addNetworkChangeListener(ZeroHeadersNetworkChangeListener listener);

  boolean isMessengerHeadersEnabled();

  boolean isEligibleForHeaders();

  boolean isHeadersExperimentEnabled();

  int getConsentVersion();
}
