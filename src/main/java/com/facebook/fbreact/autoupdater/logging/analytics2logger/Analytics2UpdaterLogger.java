package com.facebook.fbreact.autoupdater.logging.analytics2logger;

import android.content.Context;

import com.facebook.analytics2.logger.Analytics2Logger;
import com.facebook.analytics2.logger.EventBuilder;
import com.facebook.analytics2.logger.EventLogType;
import com.facebook.inject.ApplicationScope;
import com.facebook.ultralight.UL;

/** Logs the over-the-air updater's events as analytics client events. */
public class Analytics2UpdaterLogger {
  private final Analytics2Logger logger;

  public Analytics2UpdaterLogger(Analytics2Logger logger) {
    this.logger = logger;
  }

  /** The logger over the app's bound analytics logger. */
  public static Analytics2UpdaterLogger create(Context context) {
    return new Analytics2UpdaterLogger((Analytics2Logger) ApplicationScope.getInstance(UL.id.analytics2Logger));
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
