package com.facebook.analytics.structuredloggeradapter;

import com.facebook.analytics2.logger.EventLogType;

/** How a structured event is logged: its log type and whether it is public. */
public final class EventConfig {
  public static final EventConfig DEFAULT = new EventConfig(EventLogType.CLIENT_EVENT, false);
  public static final EventConfig LOGIN_EVENT_CLIENT = new EventConfig(EventLogType.CLIENT_EVENT, false);

  final EventLogType logType;
  final boolean isPublic;

  public EventConfig(EventLogType logType, boolean isPublic) {
    this.logType = logType;
    this.isPublic = isPublic;
  }
}
