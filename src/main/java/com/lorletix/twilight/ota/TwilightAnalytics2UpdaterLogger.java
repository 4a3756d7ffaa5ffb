/*
 * Connects the OTA updater's analytics logging to the app's analytics manager by passing that
 * manager's logger to the superclass.
 */
package com.lorletix.twilight.ota;

import com.facebook.fbreact.autoupdater.logging.analytics2logger.Analytics2UpdaterLogger;
import com.lorletix.twilight.brirenex.modules.analytics.XOCAnalyticsManager;

public class TwilightAnalytics2UpdaterLogger extends Analytics2UpdaterLogger {
  public TwilightAnalytics2UpdaterLogger(XOCAnalyticsManager analyticsHelper) {
    super(analyticsHelper.getLogger());
  }
}
