package com.facebook.appupdate;

import com.facebook.analytics2.logger.Analytics2Logger;
import com.facebook.analytics2.logger.EventBuilder;
import com.facebook.analytics2.logger.EventLogType;
import com.facebook.appupdate.jsonutil.JSONUtil;

import java.util.Iterator;

import javax.annotation.Nullable;

import org.json.JSONObject;

/**
 * Logs the update operations' events as analytics client events, with the state's extras as
 * parameters. The static methods log through the logger of the last instance made. The names of
 * the two completion events and of "duration_ms" are a choice: the tree names the other events only.
 */
public class AppUpdateAnalytics {
  @Nullable private static volatile Analytics2Logger sLogger;

  public AppUpdateAnalytics(Analytics2Logger logger) {
    sLogger = logger;
  }

  public static void logEvent(String name, JSONObject extras) {
    Analytics2Logger logger = sLogger;
    if (logger == null) {
      return;
    }
    EventBuilder builder = logger.newEventBuilder(name, EventLogType.CLIENT_EVENT, false);
    if (builder.isSampled()) {
      for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
        String key = keys.next();
        builder.addParameter(key, extras.opt(key));
      }
      builder.log();
    }
  }

  public static void logDownloadComplete(AppUpdateState state, long startMillis, long endMillis) {
    logTimed("appupdate_download_successful", state, startMillis, endMillis);
  }

  public static void logDiffPatchComplete(AppUpdateState state, long startMillis, long endMillis) {
    logTimed("appupdate_patch_successful", state, startMillis, endMillis);
  }

  private static void logTimed(String name, AppUpdateState state, long startMillis, long endMillis) {
    JSONObject extras = state.getAnalyticsExtras();
    JSONUtil.putValue(extras, "duration_ms", endMillis - startMillis);
    logEvent(name, extras);
    state.onAnalyticsEventLogged();
  }

  /** The failure's extras: the state, the error name and the state the operation failed in. */
  public void logFailure(Throwable t, JSONObject extras) {
    JSONUtil.putValue(extras, "exception", t.toString());
    logEvent("appupdate_operation_failure", extras);
  }
}
