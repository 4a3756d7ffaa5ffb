package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.EnumBase;
import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.base.TypedEventBase;
import com.facebook.analytics.structuredlogger.enums.FXAccessLibraryAppSourceIntEnum;
import com.facebook.analytics.structuredlogger.enums.FXAccessLibraryCredentialSourceIntEnum;
import com.facebook.analytics.structuredlogger.enums.FXAccessLibraryDeviceItemSourceIntEnum;
import com.facebook.analytics.structuredlogger.enums.FXAccessLibraryItemTypeIntEnum;
import com.facebook.analytics.structuredlogger.enums.FXAccessLibraryLoggerEventsIntEnum;

import java.util.Map;

import javax.annotation.Nullable;

public final class FxAccessLibraryImpl extends TypedEventBase implements FxAccessLibrary {
  public FxAccessLibraryImpl(TypedEvent event) {
    super(event);
  }

  @Override
  public boolean isEnabled() {
    return isSampled();
  }

  private FxAccessLibrary setEnum(String key, @Nullable EnumBase<Integer> value) {
    set(key, value == null ? null : value.getValue());
    return this;
  }

  @Override
  public FxAccessLibrary setEvent(@Nullable FXAccessLibraryLoggerEventsIntEnum event) {
    return setEnum("event", event);
  }

  @Override
  public FxAccessLibrary setItemType(@Nullable FXAccessLibraryItemTypeIntEnum itemType) {
    return setEnum("item_type", itemType);
  }

  @Override
  public FxAccessLibrary setCredentialSource(@Nullable FXAccessLibraryCredentialSourceIntEnum credentialSource) {
    return setEnum("credential_source", credentialSource);
  }

  @Override
  public FxAccessLibrary setAppSource(@Nullable FXAccessLibraryAppSourceIntEnum appSource) {
    return setEnum("app_source", appSource);
  }

  @Override
  public FxAccessLibrary setDeviceItemSource(@Nullable FXAccessLibraryDeviceItemSourceIntEnum deviceItemSource) {
    return setEnum("device_item_source", deviceItemSource);
  }

  @Override
  public FxAccessLibrary setFailureReason(@Nullable String failureReason) {
    set("failure_reason", failureReason);
    return this;
  }

  @Override
  public FxAccessLibrary setExtraData(@Nullable Map<String, String> extraData) {
    set("extra_data", extraData);
    return this;
  }

  @Override
  public FxAccessLibrary setRequestId(@Nullable String requestId) {
    set("request_id", requestId);
    return this;
  }

  @Override
  public FxAccessLibrary setLibraryVersion(@Nullable String libraryVersion) {
    set("library_version", libraryVersion);
    return this;
  }

  @Override
  public FxAccessLibrary setDescription(@Nullable String description) {
    set("description", description);
    return this;
  }

  @Override
  public void log() {
    super.log();
  }
}
