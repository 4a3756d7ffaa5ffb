package com.facebook.drawee.instrumentation.loggingoverlay;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class quick_event_listener_gating {
    public static final long mUL = 430849171044954916L;
  }
}
