package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.base.TypedEventBase;

import javax.annotation.Nullable;

public final class FosHeadersClientLogsImpl extends TypedEventBase implements FosHeadersClientLogs {
  public FosHeadersClientLogsImpl(TypedEvent base) {
    super(base);
  }

  @Override
  public final boolean isSampled() {
    return super.isSampled();
  }

  @Override
  public final void log() {
    super.log();
  }

  @Override
  public final FosHeadersClientLogs setDeviceId(@Nullable String deviceId) {
    this.setField("device_id", deviceId);
    return this;
  }

  @Override
  public final FosHeadersClientLogs setConsentVersion(int consentVersion) {
    this.setField("consent_version", consentVersion);
    return this;
  }

  @Override
  public final FosHeadersClientLogs setIsPrivacyAware(@Nullable String isPrivacyAware) {
    this.setField("is_privacy_aware", isPrivacyAware);
    return this;
  }

  @Override
  public final FosHeadersClientLogs setMode(@Nullable String mode) {
    this.setField("mode", mode);
    return this;
  }

  @Override
  public final FosHeadersClientLogs setFlowType(@Nullable String flowType) {
    this.setField("flow_type", flowType);
    return this;
  }

  @Override
  public final FosHeadersClientLogs setEvent(@Nullable String event) {
    this.setField("event", event);
    return this;
  }

  @Override
  public final FosHeadersClientLogs setRequestUrl(@Nullable String requestUrl) {
    this.setField("request_url", requestUrl);
    return this;
  }

  @Override
  public final FosHeadersClientLogs setState(@Nullable String state) {
    this.setField("state", state);
    return this;
  }

  @Override
  public final FosHeadersClientLogs setUrl(@Nullable String url) {
    this.setField("url", url);
    return this;
  }

  @Override
  public final FosHeadersClientLogs setApplication(@Nullable String application) {
    this.setField("application", application);
    return this;
  }

  @Override
  public final FosHeadersClientLogs setNetworkType(@Nullable String networkType) {
    this.setField("network_type", networkType);
    return this;
  }
}
