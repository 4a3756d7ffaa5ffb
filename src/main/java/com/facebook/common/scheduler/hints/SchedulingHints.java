package com.facebook.common.scheduler.hints;

/** What a scheduled job uses or when it may run; the orchestrator orders jobs by them. */
public enum SchedulingHints {
  IMMEDIATE,
  USES_IO,
  USES_SHARED_PREF,
  GRAPHQL,
  PREFETCH,
  CLEAN_UP,
  FOR_NEXT_COLD_START,
  USER_LOGGED_IN_OR_OUT_PERMITTED,
  SCOPE_COLD_START,
  SCOPE_MAIN_TABS,
  SCOPE_APP_IN_FOREGROUND,
  TRIGGER_SCOPE_ENTER,
  TRIGGER_SCOPE_EXIT,
  SURFACE_NEWSFEED,
  SURFACE_STORIES_TRAY,
}
