// Stand-in for the realtime library's pulsar probe runner (not in the tree): it records the probe's start on the given analytics logger, whose calls are native.
package com.facebook.realtime.requeststream.pulsar;

import com.facebook.realtime.requeststream.api.BaseRequestStreamClient;
import com.facebook.xanalytics.XAnalyticsHolder;

import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class PulsarScheduler {
  private PulsarScheduler() {}

  public static void startPulsarTest(
      BaseRequestStreamClient client,
      XAnalyticsHolder analyticsHolder,
      ScheduledExecutorService scheduler,
      long userId,
      String tag,
      PulsarConfig config,
      @Nullable ClientProvider clientProvider,
      boolean logResults) {
    JSONObject extra = new JSONObject();
    try {
      extra.put("transport", client.getTransport()).put("user_id", userId).put("tag", tag);
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    if (logResults) {
      analyticsHolder.logRealtimeEvent("pulsar_test_start", extra.toString());
    }
  }
}
