/*
 * Process-wide XAnalyticsAdapter that sends casting telemetry to analyticsHolder.logRealtimeEvent.
 * The simple and formatted helpers build a message and pass it to sendGenericEvent, which wraps it
 * in a JSON payload with wall-clock and monotonic timestamps. logCastingErrorEvent builds a
 * similar payload with extra error fields. logIceCandidateEvent sends one JSON object per ICE
 * candidate pair. The XAnalyticsAdapter callbacks either forward to the holder or return fixed
 * values, and diagnostics go through the shared TwilightCastingLogcatProvider.
 */
package com.lorletix.twilight.modules.casting.logging;

import androidx.annotation.Nullable;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.common.time.MonotonicNanoClock;
import com.facebook.logcatprovider.LogcatProvider;
import com.facebook.xanalytics.XAnalyticsAdapter;
import com.facebook.xanalytics.XAnalyticsHolder;
import com.facebook.xanalytics.XAnalyticsProvider;

import org.json.JSONException;
import org.json.JSONObject;

public final class TwilightCastingXAnalyticsTelemetryAdapter implements XAnalyticsAdapter {
  /**
   * Lazily created singleton. getInstance assigns it and nothing else does.
   */
  private static TwilightCastingXAnalyticsTelemetryAdapter instance;
  private static final Class<TwilightCastingXAnalyticsTelemetryAdapter> logTag =
      TwilightCastingXAnalyticsTelemetryAdapter.class;
  private final LogcatProvider logcatProvider = TwilightCastingLogcatProvider.logcatProvider;
  public final XAnalyticsHolder analyticsHolder;
  private final MonotonicNanoClock clock;

  /**
   * Takes the holder from the provider once, so a null provider throws NullPointerException here.
   * A null clock only fails later, when an event reads nowNanos().
   */
  private TwilightCastingXAnalyticsTelemetryAdapter(XAnalyticsProvider xAnalyticsProvider,
      MonotonicNanoClock monotonicNanoClock) {
    this.analyticsHolder = xAnalyticsProvider.getHolder();
    this.clock = monotonicNanoClock;
  }

  public static TwilightCastingXAnalyticsTelemetryAdapter getInstance(
      @Nullable XAnalyticsProvider xAnalyticsProvider,
      @Nullable MonotonicNanoClock monotonicNanoClock) {
    // Only the first call builds the adapter, so its provider and clock are fixed for good.
    // Arguments passed on any later call are ignored and the existing instance is returned.
    if (instance == null) {
      instance = new TwilightCastingXAnalyticsTelemetryAdapter(
        xAnalyticsProvider,
        monotonicNanoClock);
    }
    return instance;
  }

  /**
   * The dynamic message is passed as null, which sendGenericEvent turns into an empty
   * "dynamic_message" value.
   */
  public final void logSimpleEvent(String eventName, String sessionId,
      String message) {
    sendGenericEvent(eventName, sessionId, message, /* dynamicMessage */ null);
  }

  /**
   * StringFormatUtil formats the arguments into messageFormat before the generic send. For
   * example, "count=%d" with 3 yields the message "count=3".
   */
  public final void logFormattedEvent(String eventName, String sessionId,
      String messageFormat, @Nullable Object arg0) {
    final String message = StringFormatUtil.formatStrLocaleSafe(messageFormat, arg0);
    sendGenericEvent(eventName, sessionId, message, /* dynamicMessage */ null);
  }

  public final void logFormattedEvent(String eventName, String sessionId,
      String messageFormat, @Nullable Object arg0, @Nullable Object arg1) {
    final String message = StringFormatUtil.formatStrLocaleSafe(messageFormat, arg0, arg1);
    sendGenericEvent(eventName, sessionId, message, /* dynamicMessage */ null);
  }

  public final void logFormattedEvent(String eventName, String sessionId,
      String messageFormat, @Nullable Object arg0, @Nullable Object arg1,
      @Nullable Object arg2) {
    final String message = StringFormatUtil.formatStrLocaleSafe(messageFormat, arg0, arg1, arg2);
    sendGenericEvent(eventName, sessionId, message, /* dynamicMessage */ null);
  }

  /**
   * Builds one flat JSON object from the local and remote candidate details and logs it under its
   * own realtime event name. It does not use the generic payload or add timestamps.
   */
  public final void logIceCandidateEvent(
      String eventSessionId,
      String eventName,
      @Nullable String eventReason,
      @Nullable String localId,
      @Nullable String localCandidateType,
      @Nullable String localAdapterType,
      @Nullable String localSdpMid,
      @Nullable Long localPriority,
      @Nullable String remoteId,
      @Nullable String remoteCandidateType,
      @Nullable String remoteAdapterType,
      @Nullable String remoteSdpMid,
      @Nullable Long remotePriority) {
    try {
      final JSONObject iceCandidate = new JSONObject();
      iceCandidate.put("event_session_id", eventSessionId);
      iceCandidate.put("source", "twilight_android");
      iceCandidate.put("ice_event_name", eventName);
      // org.json's put with a null value removes the key, so any null nullable argument is left
      // out of the payload rather than sent as null.
      iceCandidate.put("ice_event_reason", eventReason);
      iceCandidate.put("local_id", localId);
      iceCandidate.put("local_ice_type", localCandidateType);
      iceCandidate.put("local_adapter_type", localAdapterType);
      iceCandidate.put("local_sdp_mid", localSdpMid);
      iceCandidate.put("local_priority", localPriority);
      iceCandidate.put("remote_id", remoteId);
      iceCandidate.put("remote_ice_type", remoteCandidateType);
      iceCandidate.put("remote_adapter_type", remoteAdapterType);
      iceCandidate.put("remote_sdp_mid", remoteSdpMid);
      iceCandidate.put("remote_priority", remotePriority);
      // On a JSONException the event is dropped and only the exception text is logged.
      analyticsHolder.logRealtimeEvent("oculus_casting_ice_telemetry", iceCandidate.toString());
    } catch (JSONException e) {
      logcatProvider.a(logTag, e.toString());
    }
  }

  /**
   * Null strings become "" so every key is always present. Each payload carries both
   * System.currentTimeMillis() and the injected clock's nanoseconds.
   */
  private void sendGenericEvent(String eventName, String sessionId,
      @Nullable String message, @Nullable String dynamicMessage) {
    try {
      JSONObject extra = new JSONObject();
      extra.put("client_unix_timestamp_ms", System.currentTimeMillis());
      extra.put("client_monotonic_clock_nano", this.clock.nowNanos());
      extra.put("event_session_id", sessionId != null ? sessionId : "");
      extra.put("sub_event_name", eventName != null ? eventName : "");
      extra.put("message", message != null ? message : "");
      extra.put("dynamic_message", dynamicMessage != null ? dynamicMessage : "");
      extra.put("receiving_platform", "android");
      String eventTag = "vr_cast_twilight_generic_falco_event";
      // The one-argument provider call only builds a tag and writes nothing to the log.
      logcatProvider.a(logTag);
      analyticsHolder.logRealtimeEvent(
          eventTag,
          extra.toString());
    } catch (JSONException e) {
      logcatProvider.a(
          logTag,
          e.toString());
    }
  }


  /**
   * Forwards the name, sampling info and event data to the holder. requiresFilterCheck and
   * eventsPerHour are not used.
   */
  @Override
  public final void logEvent(
      String name,
      String jsonSamplingInfo,
      String jsonEventData,
      boolean requiresFilterCheck,
      double eventsPerHour) {
    logcatProvider.a(logTag);
    analyticsHolder.logRealtimeEvent(
        name,
        jsonSamplingInfo,
        jsonEventData);
  }

  @Override
  public final void logEventBypassSampling(String name, String jsonEventData) {
    this.logcatProvider.a(logTag);
    this.analyticsHolder.logRealtimeEvent(name, jsonEventData);
  }

  @Override
  public final void cleanup() {
    this.analyticsHolder.cleanup();
  }

  @Override
  public final void flush() {
    this.analyticsHolder.flush();
  }

  /**
   * Every event name is accepted.
   */
  @Override
  public final boolean shouldLog(String eventName) {
    return true;
  }

  @Override
  public final void logCounter(String name, double value) {
    LogcatProvider provider = this.logcatProvider;
    Class<TwilightCastingXAnalyticsTelemetryAdapter> tag = logTag;
    Double boxedValue = Double.valueOf(value);
    provider.a(tag);
  }

  @Override
  public final void logCounter(String name, double value, String extra) {
    LogcatProvider provider = this.logcatProvider;
    Class<TwilightCastingXAnalyticsTelemetryAdapter> tag = logTag;
    Double boxedValue = Double.valueOf(value);
    provider.a(tag);
  }

  /**
   * Shares the generic event tag and timestamp fields, and adds error_domain "casting" plus empty
   * error_name and error_message. Before sending, the full payload is written to the log as an
   * error.
   */
  public final void logCastingErrorEvent(String eventName, String sessionId,
      String message, @Nullable String dynamicMessage) {
    try {
      JSONObject extra = new JSONObject();
      extra.put("client_unix_timestamp_ms", System.currentTimeMillis());
      extra.put("client_monotonic_clock_nano", this.clock.nowNanos());
      extra.put("event_session_id", sessionId != null ? sessionId : "");
      // Unlike sendGenericEvent, eventName and message are put without a null check, so a null
      // value removes the key from the payload.
      extra.put("sub_event_name", eventName);
      extra.put("message", message);
      extra.put("dynamic_message", dynamicMessage != null ? dynamicMessage : "");
      extra.put("error_name", "");
      extra.put("error_domain", "casting");
      extra.put("error_message", "");
      extra.put("receiving_platform", "android");
      String eventTag = "vr_cast_twilight_generic_falco_event";
      logcatProvider.a(
          logTag,
          StringFormatUtil.formatStrLocaleSafe(
              "logCastingErrorEvent eventName=%s extra=%s", eventTag, extra));
      analyticsHolder.logRealtimeEvent(
          eventTag,
          extra.toString());
    } catch (JSONException e) {
      logcatProvider.a(
          logTag,
          e.toString());
    }
  }

  /**
   * Returns an empty string for any config name.
   */
  @Override
  public final String getStructureSamplingConfig(String configName) {
    return "";
  }
}
