package com.facebook.messaging.presencelogging;

/** Gatekeeper ids read in this package: indexes into GKNames.getGkNames. */
public final class GK {
  /** rti_platform_presence_logging */
  public static final int presenceLogging = 171;

  private GK() {}
}
