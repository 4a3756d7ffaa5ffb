package com.facebook.graphservice.fb;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class android_graphservices_bug_report_integration {
    public static final long key = 2526119925081937519L;
  }
}
