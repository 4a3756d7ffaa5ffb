package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.base.TypedEventBase;
import com.facebook.analytics.structuredlogger.enums.FXSsoLibraryFlowUsingAuthToken;
import com.facebook.analytics.structuredlogger.enums.FXSsoLibraryLoggerEvents;
import com.facebook.analytics.structuredlogger.enums.MAEntAccountType;

import java.util.Map;

import javax.annotation.Nullable;

public final class FxSsoLibraryImpl extends TypedEventBase implements FxSsoLibrary {
  public FxSsoLibraryImpl(TypedEvent event) {
    super(event);
  }

  @Override
  public boolean isSampled() {
    return super.isSampled();
  }

  @Override
  public void log() {
    super.log();
  }

  @Override
  public FxSsoLibrary setEvent(@Nullable FXSsoLibraryLoggerEvents event) {
    set("event", event == null ? null : event.getValue());
    return this;
  }

  @Override
  public FxSsoLibrary setFlowUsingAuthToken(@Nullable FXSsoLibraryFlowUsingAuthToken flow) {
    set("flow_using_auth_token", flow == null ? null : flow.getValue());
    return this;
  }

  @Override
  public FxSsoLibrary setExtraData(@Nullable Map<String, String> extraData) {
    set("extra_data", extraData);
    return this;
  }

  @Override
  public FxSsoLibrary setLibraryVersion(@Nullable String libraryVersion) {
    set("library_version", libraryVersion);
    return this;
  }

  @Override
  public FxSsoLibrary setAccountId(@Nullable Long accountId) {
    set("account_id", accountId);
    return this;
  }

  @Override
  public FxSsoLibrary setAccountType(@Nullable MAEntAccountType accountType) {
    set("account_type", accountType == null ? null : accountType.getValue());
    return this;
  }

  @Override
  public FxSsoLibrary setAdapterModuleSimpleName(@Nullable String adapterModuleSimpleName) {
    set("adapter_module_simple_name", adapterModuleSimpleName);
    return this;
  }
}
