package com.facebook.fbreact.autoupdater.logging.analytics2logger;

import com.facebook.analytics2.logger.Analytics2Logger;
import com.facebook.analytics2.logger.EventBuilder;
import com.facebook.analytics2.logger.EventLogType;

/** Logs the over-the-air updater's events as analytics client events. */
public class Analytics2UpdaterLogger {
  private final Analytics2Logger logger;

  public Analytics2UpdaterLogger(Analytics2Logger logger) {
    this.logger = logger;
  }

  public void logBundleSelected(String resource, String source) {
    EventBuilder builder =
        logger.newEventBuilder("react_ota_bundle_selected", EventLogType.CLIENT_EVENT, false);
    if (builder.isSampled()) {
      builder.addParameter("resource", resource);
      builder.addParameter("source", source);
      builder.log();
    }
  }
}
