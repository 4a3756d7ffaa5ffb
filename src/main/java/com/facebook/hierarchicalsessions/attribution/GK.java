package com.facebook.hierarchicalsessions.attribution;

/** Gatekeeper ids read in this package: indexes into GKNames.getGkNames. */
public final class GK {
  /** fb4a_navigation_attribution_id */
  public static final int ATTRIBUTION_ID_JSON = 140;
  /** android_remove_background_session_id */
  public static final int ATTRIBUTION_ID_SESSION_CACHE = 70;

  private GK() {}
}
