package com.facebook.graphservice.loggedoutservice;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class android_graphstore_sessionless_kill_weak_records {
    public static final long key = 1148369896963950071L;
  }
}
