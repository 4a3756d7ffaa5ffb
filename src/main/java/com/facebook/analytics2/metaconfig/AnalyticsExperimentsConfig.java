package com.facebook.analytics2.metaconfig;

/** Experiment settings of the analytics logger; load() reads them before the session flags. */
public interface AnalyticsExperimentsConfig {
  default void load() {}

  default boolean shouldResetSessionAfterInactivity() {
    return false;
  }

  default boolean shouldRolloverAppSessionIdOnIdentityChange() {
    return true;
  }

  default boolean isUploadCaptivePortalAllowed() {
    return false;
  }

  /** How long an uploaded event is kept, in milliseconds. */
  default long getUploadedEventExpirationTime() {
    return 0;
  }

  default boolean isProcessLifecycleCallbacksEnabled() {
    return false;
  }

  default int getMaxConcurrentEventUploads() {
    return 1;
  }

  default boolean shouldIncludeLogTypeInEventPayload() {
    return true;
  }
}
