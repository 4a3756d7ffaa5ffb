package com.facebook.cloudstreaming.backends.fbcommon;

import androidx.annotation.Nullable;

import com.facebook.analytics.structuredlogger.base.Logger;
import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.events.CloudGamingEvents;
import com.facebook.analytics.structuredlogger.events.CloudGamingEventsImpl;
import com.facebook.analytics.structuredlogger.events.CloudGamingSessionEvent;
import com.facebook.analytics.structuredlogger.events.CloudGamingSessionEventImpl;
import com.facebook.analytics.structuredlogger.events.CloudGamingWebrtcStats;
import com.facebook.analytics.structuredlogger.events.CloudGamingWebrtcStatsImpl;
import com.facebook.analytics.structuredloggeradapter.EventConfig;
import com.facebook.cloudstreaming.log.CloudStreamingLogger;
import com.facebook.common.util.exception.ExceptionUtil;
import com.facebook.infer.annotation.Nullsafe;

import java.util.Map;

/**
 * Builds and sends three structured events from session fields fixed at construction. Ids are
 * stored as strings and parsed to long on every call. A non-numeric userId, rootId, gameId or
 * parentId therefore throws NumberFormatException from the logging call, not from the constructor.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class Horizon2DLogger implements CloudStreamingLogger {

  private final String userId;
  private final String sessionId;
  @Nullable private final String rootId;
  private final String deviceId;
  @Nullable private final String gameId;
  private final String clientVersion;
  @Nullable private final String parentId;
  @Nullable private final String failureReason;
  private final Logger logger;

  public Horizon2DLogger(
      Logger logger,
      String sessionId,
      String userId,
      @Nullable String rootId,
      String deviceId,
      @Nullable String gameId,
      String clientVersion,
      @Nullable String parentId,
      @Nullable String failureReason) {
    this.logger = logger;
    this.sessionId = sessionId;
    this.userId = userId;
    this.rootId = rootId;
    this.deviceId = deviceId;
    this.gameId = gameId;
    this.clientVersion = clientVersion;
    this.parentId = parentId;
    this.failureReason = failureReason;
  }

  @Override
  public final void logEvent(String type, Map<String, String> values) {
    long currentTimeMs = System.currentTimeMillis();
    TypedEvent typedEvent =
        logger.createEvent("zalnetra_events", EventConfig.DEFAULT);
    CloudGamingEvents cloudGamingEvents = new CloudGamingEventsImpl<>(typedEvent);
    // Returns before any id is parsed when a() is false. A malformed id only throws for events
    // that get past this check.
    if (!cloudGamingEvents.a()) {
      return;
    }

    cloudGamingEvents
        .a(Long.parseLong(userId))
        .d(rootId != null ? Long.parseLong(rootId) : null)
        .b(type)
        .c(deviceId)
        .d(sessionId)
        .c(currentTimeMs)
        .a(clientVersion)
        .a(values);
    // Set only when present. A null parentId leaves the field untouched instead of passing null.
    if (parentId != null) {
      cloudGamingEvents.b(Long.parseLong(parentId));
    }
    cloudGamingEvents.b();
  }

  @Override
  public final void logEventWithException(
      String type, Map<String, String> values, @Nullable Exception exception) {
    TypedEvent typedEvent =
        logger.createEvent("zalnetra_session_event");

    CloudGamingSessionEvent cloudGamingSessionEvent =
        new CloudGamingSessionEventImpl<>(typedEvent);
    if (!cloudGamingSessionEvent.a()) {
      return;
    }

    // A null failureReason is sent as an empty string, while a null rootId or gameId is passed on
    // as null.
    cloudGamingSessionEvent
        .a(Long.parseLong(userId))
        .d(rootId != null ? Long.parseLong(rootId) : null)
        .b(gameId != null ? Long.parseLong(gameId) : null)
        .a(type)
        .e(deviceId)
        .f(sessionId)
        .g(clientVersion)
        .h(failureReason == null ? "" : failureReason)
        .a(values);
    if (parentId != null) {
      cloudGamingSessionEvent.c(Long.parseLong(parentId));
    }
    // These three fields are set only when an exception is given. getMessage() can return null and
    // is passed on as it is.
    if (exception != null) {
      cloudGamingSessionEvent.b(exception.getMessage());
      cloudGamingSessionEvent.c(ExceptionUtil.getStackTrace(exception));
      cloudGamingSessionEvent.d(exception.getClass().getSimpleName());
    }
    cloudGamingSessionEvent.b();
  }

  @Override
  public final void logMapEvent(Map<String, Object> detailedStats, Map<String, String> values) {
    final TypedEvent typedEvent =
        logger.createEvent("zalnetra_webrtc_stats");
    final CloudGamingWebrtcStats cloudGamingWebrtcStats = new CloudGamingWebrtcStatsImpl<>(typedEvent);
    if (!cloudGamingWebrtcStats.a()) {
      return;
    }

    // String.valueOf turns a missing media_type into the text "null". Neither branch then matches,
    // so the codec, rate, loss and delay fields stay null. The .c(...) call below records that
    // same "null" text.
    final String mediaType = String.valueOf(detailedStats.get("media_type"));
    String codecName = null;
    Long packetsReceivedRate = null;
    Long bytesReceivedRate = null;
    Long packetsLost = null;
    Long currentDelayMs = null;
    Long jitterBufferDelayMs = null;
    if ("video".equals(mediaType)) {
      // If the codec key is missing, this yields the text "null", not a null value.
      codecName = String.valueOf(detailedStats.get("VIDEO_CODEC_NAME"));
      packetsReceivedRate = toLongOrNull(detailedStats.get("VIDEO_PACKET_RECEIVED_RATE"));
      bytesReceivedRate = toLongOrNull(detailedStats.get("VIDEO_BYTES_RECEIVED_RATE"));
      packetsLost = toLongOrNull(detailedStats.get("VIDEO_PACKET_LOST"));
      currentDelayMs = toLongOrNull(detailedStats.get("VIDEO_CURRENT_DELAY_MS"));
      jitterBufferDelayMs =
          toLongOrNull(detailedStats.get("VIDEO_JITTER_BUFFER_DELAY_MS"));
    } else if ("audio".equals(mediaType)) {
      codecName = String.valueOf(detailedStats.get("AUDIO_CODEC_NAME"));
      packetsReceivedRate = toLongOrNull(detailedStats.get("AUDIO_PACKET_RECEIVED_RATE"));
      bytesReceivedRate = toLongOrNull(detailedStats.get("AUDIO_BYTES_RECEIVED_RATE"));
      packetsLost = toLongOrNull(detailedStats.get("AUDIO_PACKETS_LOST"));
      currentDelayMs = toLongOrNull(detailedStats.get("AUDIO_CURRENT_DELAY_MS"));
      jitterBufferDelayMs =
          toLongOrNull(detailedStats.get("AUDIO_JITTER_BUFFER_DELAY_MS"));
    }
    // Video frame and audio fields are read whatever the media type is. Keys missing from the map
    // become null through the helpers. A present value that does not parse throws, and the event
    // is not sent.
    cloudGamingWebrtcStats
        .a(Long.parseLong(userId))
        .a(deviceId)
        .d(sessionId)
        .a(values)
        .c(String.valueOf(detailedStats.get("media_type")))
        .j(toLongOrNull(detailedStats.get("VIDEO_FRAME_WIDTH")))
        .i(toLongOrNull(detailedStats.get("VIDEO_FRAME_HEIGHT")))
        .m(toLongOrNull(detailedStats.get("VIDEO_FRAME_RATE_RECEIVED")))
        .e(toLongOrNull(detailedStats.get("VIDEO_FRAME_DECODED")))
        .k(toLongOrNull(detailedStats.get("VIDEO_FRAME_DECODED_RATE")))
        .z(toLongOrNull(detailedStats.get("VIDEO_FRAME_DROPPED")))
        .l(toLongOrNull(detailedStats.get("VIDEO_FRAME_RATE_OUTPUT")))
        .A(toLongOrNull(detailedStats.get("VIDEO_FREEZE_COUNT")))
        .B(toLongOrNull(detailedStats.get("VIDEO_FREEZE_COUNT_100")))
        .C(toLongOrNull(detailedStats.get("VIDEO_FREEZE_COUNT_500")))
        .D(toLongOrNull(detailedStats.get("VIDEO_FREEZE_COUNT_1000")))
        .E(toLongOrNull(detailedStats.get("VIDEO_PAUSE_COUNT")))
        .f(toDoubleOrNull(detailedStats.get("VIDEO_TOTAL_FREEZE_DURATION")))
        .g(toDoubleOrNull(detailedStats.get("VIDEO_TOTAL_FREEZE_DURATION_100")))
        .h(toDoubleOrNull(detailedStats.get("VIDEO_TOTAL_FREEZE_DURATION_500")))
        .i(toDoubleOrNull(detailedStats.get("VIDEO_TOTAL_FREEZE_DURATION_1000")))
        .j(toDoubleOrNull(detailedStats.get("VIDEO_TOTAL_PAUSE_DURATION")))
        .k(toDoubleOrNull(detailedStats.get("VIDEO_TOTAL_FRAME_DURATION")))
        .l(toDoubleOrNull(detailedStats.get("VIDEO_SUM_OF_SQUARED_FRAME_DURATION")))
        .b(codecName)
        .x(packetsReceivedRate)
        .c(bytesReceivedRate)
        .w(packetsLost)
        .f(currentDelayMs)
        .v(jitterBufferDelayMs)
        .s(toLongOrNull(detailedStats.get("VIDEO_RENDER_DELAY_MS")))
        .g(toLongOrNull(detailedStats.get("VIDEO_DECODE_MS")))
        .u(toLongOrNull(detailedStats.get("VIDEO_TARGET_DELAY_MS")))
        .q(toLongOrNull(detailedStats.get("VIDEO_MIN_PLAYOUT_DELAY_MS")))
        .p(toLongOrNull(detailedStats.get("VIDEO_MAX_DECODE_MS")))
        .h(
            toLongOrNull(
                detailedStats.get("VIDEO_FIRST_FRAME_RECEIVED_TO_DECODE_MS")))
        .n(toLongOrNull(detailedStats.get("VIDEO_INTERFRAME_DELAY_MAX")))
        .K(toLongOrNull(detailedStats.get("VIDEO_NACK_COUNT")))
        .N(toLongOrNull(detailedStats.get("VIDEO_PLI_COUNT")))
        .L(toLongOrNull(detailedStats.get("VIDEO_FEC_PACKETS_RECEIVED")))
        .M(toLongOrNull(detailedStats.get("VIDEO_KEY_FRAMES_DECODED")))
        // Audio Fields
        .b(toLongOrNull(detailedStats.get("AUDIO_OUTPUT_LEVEL")))
        .b(
            toDoubleOrNull(detailedStats.get("AUDIO_TOTAL_ENERGY")))
        .d(
            toDoubleOrNull(
                detailedStats.get("AUDIO_TOTAL_SAMPLE_DURATION")))
        .O(toLongOrNull(detailedStats.get("AUDIO_TOTAL_SAMPLES_RECEIVED")))
        .F(toLongOrNull(detailedStats.get("AUDIO_JITTER_BUFFER_PER_PACKET")))
        .o(toLongOrNull(detailedStats.get("AUDIO_JITTER_RECEIVED")))
        .r(toLongOrNull(detailedStats.get("AUDIO_PREFERRED_JITTER_BUFFER_MS")))
        .H(toLongOrNull(detailedStats.get("AUDIO_INSERTED_SAMPLES")))
        .G(toLongOrNull(detailedStats.get("AUDIO_REMOVED_SAMPLES")))
        .I(toLongOrNull(detailedStats.get("AUDIO_CONCEALED_SAMPLES")))
        .J(toLongOrNull(detailedStats.get("AUDIO_SILENT_CONCEALED_SAMPLES")))
        .t(toLongOrNull(detailedStats.get("CANDI_PAIR_RTT_MS")))
        .c(
            toDoubleOrNull(
                detailedStats.get("AUDIO_TOTAL_ENERGY_SENT")))
        .e(
            toDoubleOrNull(
                detailedStats.get("AUDIO_TOTAL_SAMPLE_DURATION_SENT")))
        .a(toDoubleOrNull(detailedStats.get("AUDIO_LEVEL_SENT")))
        .d(toLongOrNull(detailedStats.get("AUDIO_BYTES_SENT_RATE")))
        .y(toLongOrNull(detailedStats.get("AUDIO_PACKETS_SENT_RATE")))
        .m(toDoubleOrNull(detailedStats.get("RESIDUAL_ECHO_LIKELIHOOD")));

    cloudGamingWebrtcStats.b();
  }

  /**
   * Parses the value's string form. Integer 30 gives 30L, but Double 12.5 or the text "12.0"
   * throws NumberFormatException. Only null maps to null.
   */
  @Nullable
  private static Long toLongOrNull(@Nullable Object value) {
    if (value == null) {
      return null;
    }
    return Long.parseLong(String.valueOf(value));
  }

  @Nullable
  private static Double toDoubleOrNull(@Nullable Object value) {
    if (value == null) {
      return null;
    }
    return Double.parseDouble(String.valueOf(value));
  }
}
