/*
 * Registers a Flipper plugin under the fixed identifier AnalyticsLogging and exposes a nullable
 * public connection field that starts unset.
 */
package com.facebook.flipper.plugins.analyticslogging;

import com.facebook.flipper.core.FlipperConnection;
import com.facebook.flipper.core.FlipperPlugin;

import javax.annotation.Nullable;

public class AnalyticsLoggingFlipperPlugin implements FlipperPlugin {

  @Nullable public FlipperConnection connection;

  @Override
  public final String getId() {
    return "AnalyticsLogging";
  }
}
