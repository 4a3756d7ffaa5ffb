package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.enums.FXAccessLibraryAppSourceIntEnum;
import com.facebook.analytics.structuredlogger.enums.FXAccessLibraryCredentialSourceIntEnum;
import com.facebook.analytics.structuredlogger.enums.FXAccessLibraryDeviceItemSourceIntEnum;
import com.facebook.analytics.structuredlogger.enums.FXAccessLibraryItemTypeIntEnum;
import com.facebook.analytics.structuredlogger.enums.FXAccessLibraryLoggerEventsIntEnum;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * The fx_access_library event: a() tells whether it is sampled, each setter fills one field and
 * returns the event, b() logs it.
 */
public interface FxAccessLibrary {
  boolean a();

  FxAccessLibrary a(@Nullable FXAccessLibraryLoggerEventsIntEnum event);

  FxAccessLibrary a(@Nullable FXAccessLibraryItemTypeIntEnum itemType);

  FxAccessLibrary a(@Nullable FXAccessLibraryCredentialSourceIntEnum credentialSource);

  FxAccessLibrary a(@Nullable FXAccessLibraryAppSourceIntEnum appSource);

  FxAccessLibrary a(@Nullable FXAccessLibraryDeviceItemSourceIntEnum deviceItemSource);

  /** failure_reason */
  FxAccessLibrary a(@Nullable String failureReason);

  /** extra_data */
  FxAccessLibrary a(@Nullable Map<String, String> extraData);

  /** request_id */
  FxAccessLibrary b(@Nullable String requestId);

  /** library_version */
  FxAccessLibrary c(@Nullable String libraryVersion);

  /** description */
  FxAccessLibrary d(@Nullable String description);

  void b();
}
