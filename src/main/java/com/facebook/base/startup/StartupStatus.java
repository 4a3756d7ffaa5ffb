package com.facebook.base.startup;

/** The app's start as the perf and network loggers tag it; 0 while no start is under way. */
public final class StartupStatus {
  public static final StartupStatus instance = new StartupStatus();

  public volatile int status;

  private StartupStatus() {}

  public static String getStatusName(int status) {
    return "startup_status_" + status;
  }
}
