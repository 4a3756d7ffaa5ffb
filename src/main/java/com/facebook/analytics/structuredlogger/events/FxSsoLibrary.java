package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.SampleableEvent;
import com.facebook.analytics.structuredlogger.enums.FXSsoLibraryFlowUsingAuthToken;
import com.facebook.analytics.structuredlogger.enums.FXSsoLibraryLoggerEvents;
import com.facebook.analytics.structuredlogger.enums.MAEntAccountType;

import java.util.Map;

import javax.annotation.Nullable;

/** The fx_sso_library event: one auth-token write or removal step of the SSO library. */
public interface FxSsoLibrary extends SampleableEvent {
  FxSsoLibrary setEvent(@Nullable FXSsoLibraryLoggerEvents event);

  FxSsoLibrary setFlowUsingAuthToken(@Nullable FXSsoLibraryFlowUsingAuthToken flow);

  FxSsoLibrary setExtraData(@Nullable Map<String, String> extraData);

  FxSsoLibrary setLibraryVersion(@Nullable String libraryVersion);

  FxSsoLibrary setAccountId(@Nullable Long accountId);

  FxSsoLibrary setAccountType(@Nullable MAEntAccountType accountType);

  FxSsoLibrary setAdapterModuleSimpleName(@Nullable String adapterModuleSimpleName);

  void log();
}
