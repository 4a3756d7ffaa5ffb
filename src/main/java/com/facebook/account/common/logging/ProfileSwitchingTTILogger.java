/*
 * Holds a fixed set of marker labels for a profile-switching time-to-interactive flow, along with
 * a QuickPerformanceLogger that it obtains through Ultralight. It is built by injection with no
 * arguments, and all of its state comes from field initializers.
 */
package com.facebook.account.common.logging;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.Lazy;
import com.facebook.inject.Ultralight;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;
import com.facebook.ultralight.UL;

/**
 * Time-to-interactive (TTI) logger for profile switching.
 */
@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ProfileSwitchingTTILogger {
  // flow marker tag labels
  private final String logoutStartMarker = "logout_start";
  /**
   * Each label is a constant string and is fixed for the lifetime of the logger.
   */
  private final String logoutEndMarker = "logout_end";
  private final String loginStartMarker = "login_start";
  private final String loginEndMarker = "login_end";
  private final String nextActivityStartMarker = "next_activity_start";
  private final String startupEndMarker = "startup_end";
  private final String unspecifiedMarker = "unspecified";

  /**
   * The logger is fetched by the key UL.id.rr and kept behind a Lazy wrapper rather than held as a
   * direct reference.
   */
  private final Lazy<QuickPerformanceLogger> performanceLogger = Ultralight.getLazy(UL.id.rr, this);

  @Inject
  public ProfileSwitchingTTILogger() {}
}
