package com.facebook.zero.sdk.fb4a.headers;

/** Gatekeeper ids read in this package: indexes into GKNames.getGkNames. */
public final class GK {
  /** zero_header_send_state */
  public static final int DISABLE_FOS_HEADER_PING = 176;

  private GK() {}
}
