package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.enums.FXAccessLibraryAppSourceIntEnum;
import com.facebook.analytics.structuredlogger.enums.FXAccessLibraryCredentialSourceIntEnum;
import com.facebook.analytics.structuredlogger.enums.FXAccessLibraryDeviceItemSourceIntEnum;
import com.facebook.analytics.structuredlogger.enums.FXAccessLibraryItemTypeIntEnum;
import com.facebook.analytics.structuredlogger.enums.FXAccessLibraryLoggerEventsIntEnum;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * The fx_access_library event: isEnabled() tells whether it is sampled, each setter fills one
 * field and returns the event, log() logs it.
 */
public interface FxAccessLibrary {
  boolean isEnabled();

  FxAccessLibrary setEvent(@Nullable FXAccessLibraryLoggerEventsIntEnum event);

  FxAccessLibrary setItemType(@Nullable FXAccessLibraryItemTypeIntEnum itemType);

  FxAccessLibrary setCredentialSource(@Nullable FXAccessLibraryCredentialSourceIntEnum credentialSource);

  FxAccessLibrary setAppSource(@Nullable FXAccessLibraryAppSourceIntEnum appSource);

  FxAccessLibrary setDeviceItemSource(@Nullable FXAccessLibraryDeviceItemSourceIntEnum deviceItemSource);

  /** failure_reason */
  FxAccessLibrary setFailureReason(@Nullable String failureReason);

  /** extra_data */
  FxAccessLibrary setExtraData(@Nullable Map<String, String> extraData);

  /** request_id */
  FxAccessLibrary setRequestId(@Nullable String requestId);

  /** library_version */
  FxAccessLibrary setLibraryVersion(@Nullable String libraryVersion);

  /** description */
  FxAccessLibrary setDescription(@Nullable String description);

  void log();
}
