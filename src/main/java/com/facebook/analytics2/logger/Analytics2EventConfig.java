package com.facebook.analytics2.logger;

import javax.annotation.Nullable;

/** The fixed parts of an event: its name (or identifier), log type and visibility. */
public class Analytics2EventConfig {
  @Nullable final String eventIdentifier;
  final String logType;
  final EventLogType logTypeSecondaryLevel;
  final boolean isPublic;

  public Analytics2EventConfig(
      @Nullable String eventIdentifier,
      String logType,
      EventLogType logTypeSecondaryLevel,
      boolean isPublic) {
    this.eventIdentifier = eventIdentifier;
    this.logType = logType;
    this.logTypeSecondaryLevel = logTypeSecondaryLevel;
    this.isPublic = isPublic;
  }
}
