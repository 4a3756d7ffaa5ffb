package com.facebook.zero.token;

/** Gatekeeper ids read in this package: indexes into GKNames.getGkNames. */
public final class GK {
  /** zero_token_fetch_directly */
  public static final int zeroTokenFetch = 180;

  private GK() {}
}
