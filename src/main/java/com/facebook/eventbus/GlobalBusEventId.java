package com.facebook.eventbus;

public class GlobalBusEventId {
  // Assigned in a static block, so the value is not a compile-time constant.
  public static final int defaultId;

  static {
    defaultId = 0;
  }
}
