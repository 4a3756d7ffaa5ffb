package com.facebook.mobileboost.apps.extra;

/** Gatekeeper ids read in this package: indexes into GKNames.getGkNames. */
public final class GK {
  /** android_mobileboost_recent_run_info */
  public static final int BOOST_ANALYTICS = 45;
  /** android_qpl_use_mobileboost_usage */
  public static final int BOOST_USAGE_REPORTING = 65;

  private GK() {}
}
