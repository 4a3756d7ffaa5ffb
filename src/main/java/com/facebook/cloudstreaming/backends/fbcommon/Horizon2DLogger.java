/*
 * Turns cloud streaming log calls into structured analytics events of three kinds: generic events,
 * session events that can carry exception details, and WebRTC statistics taken from a loosely
 * typed map. The identity strings fixed at construction are shared by every event. The numeric
 * ones among them are parsed to long only when an event is actually written. Each method follows
 * the same order: create the typed event, wrap it, return early if the wrapper reports it
 * disabled, fill the fields, then call log().
 */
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

@Nullsafe(Nullsafe.Mode.LOCAL)
public class Horizon2DLogger implements CloudStreamingLogger {

  /**
   * Sent as a long in every event kind, so it must hold a decimal integer. A value such as "abc"
   * makes Long.parseLong throw NumberFormatException inside whichever enabled method runs, and
   * nothing is logged.
   */
  private final String userId;
  private final String sessionId;
  /**
   * Optional. It is parsed to long when present and passed as null otherwise. The generic and
   * session events use it, but the WebRTC stats event does not.
   */
  @Nullable private final String rootId;
  private final String deviceId;
  /**
   * Only the session event reads this. Like rootId, it is parsed to long when non-null and sent as
   * null otherwise.
   */
  @Nullable private final String gameId;
  /**
   * Sent as plain text by the generic and session events. The WebRTC stats event does not include
   * it.
   */
  private final String clientVersion;
  /**
   * Optional and parsed to long. When it is null, its setter is skipped entirely rather than given
   * null.
   */
  @Nullable private final String parentId;
  /**
   * Only the session event uses this, and a null value is sent there as the empty string.
   */
  @Nullable private final String failureReason;
  /**
   * Each logging call asks this for a fresh typed event, so no event object is reused between
   * calls.
   */
  private final Logger logger;

  /**
   * Stores the arguments without checking them. A non-numeric id is only noticed later, when an
   * enabled logging method tries to parse it.
   */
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
    // Taken before the event is created and before the enabled check. Only this event kind records
    // a client timestamp.
    long currentTimeMs = System.currentTimeMillis();
    // Only this event is created with EventConfig.DEFAULT; the other two methods use the
    // single-argument createEvent.
    TypedEvent typedEvent =
        logger.createEvent("zalnetra_events", EventConfig.DEFAULT);
    CloudGamingEvents cloudGamingEvents = new CloudGamingEventsImpl<>(typedEvent);
    // Returns before any id is parsed when isEnabled() is false. A malformed id only throws for events
    // that get past this check.
    if (!cloudGamingEvents.isEnabled()) {
      return;
    }

    // userId and rootId are parsed inside this chain, so a bad value throws before log() and the
    // event is dropped. For example, rootId null passes null to setRootId, while rootId "42"
    // passes 42L.
    cloudGamingEvents
        .setUserId(Long.parseLong(userId))
        .setRootId(rootId != null ? Long.parseLong(rootId) : null)
        .setEventType(type)
        .setDeviceId(deviceId)
        .setSessionId(sessionId)
        .setClientTimeMs(currentTimeMs)
        .setClientVersion(clientVersion)
        .setValues(values);
    // Applied after the chain so that its setter runs only with a real value.
    if (parentId != null) {
      cloudGamingEvents.setParentId(Long.parseLong(parentId));
    }
    // Nothing is sent until this call; the setters above only fill the wrapper.
    cloudGamingEvents.log();
  }

  @Override
  public final void logEventWithException(
      String type, Map<String, String> values, @Nullable Exception exception) {
    // Unlike logEvent, this method captures no client timestamp.
    TypedEvent typedEvent =
        logger.createEvent("zalnetra_session_event");

    CloudGamingSessionEvent cloudGamingSessionEvent =
        new CloudGamingSessionEventImpl<>(typedEvent);
    if (!cloudGamingSessionEvent.isEnabled()) {
      return;
    }

    // Uses the same parsing rules as logEvent, plus gameId, which is null when absent and a long
    // otherwise. failureReason is never passed as null.
    cloudGamingSessionEvent
        .setUserId(Long.parseLong(userId))
        .setRootId(rootId != null ? Long.parseLong(rootId) : null)
        .setGameId(gameId != null ? Long.parseLong(gameId) : null)
        .setEventType(type)
        .setDeviceId(deviceId)
        .setSessionId(sessionId)
        .setClientVersion(clientVersion)
        .setFailureReason(failureReason == null ? "" : failureReason)
        .setValues(values);
    if (parentId != null) {
      cloudGamingSessionEvent.setParentId(Long.parseLong(parentId));
    }
    // Exception fields are filled only for a non-null exception and are otherwise left unset.
    // getMessage() may itself return null and is passed on as is. getSimpleName() drops the
    // package, so java.io.IOException is recorded as "IOException".
    if (exception != null) {
      cloudGamingSessionEvent.setExceptionMessage(exception.getMessage());
      cloudGamingSessionEvent.setExceptionStackTrace(ExceptionUtil.getStackTrace(exception));
      cloudGamingSessionEvent.setExceptionType(exception.getClass().getSimpleName());
    }
    // Any NumberFormatException from the parsing above has already left the method before this
    // point, so a partly filled event is never logged.
    cloudGamingSessionEvent.log();
  }

  @Override
  public final void logMapEvent(Map<String, Object> detailedStats, Map<String, String> values) {
    final TypedEvent typedEvent =
        logger.createEvent("zalnetra_webrtc_stats");
    final CloudGamingWebrtcStats cloudGamingWebrtcStats = new CloudGamingWebrtcStatsImpl<>(typedEvent);
    if (!cloudGamingWebrtcStats.isEnabled()) {
      return;
    }

    // String.valueOf turns a missing media_type into the text "null". Neither branch then matches,
    // so the codec, rate, loss and delay fields stay null. The .setMediaType(...) call below records that
    // same "null" text.
    final String mediaType = String.valueOf(detailedStats.get("media_type"));
    // These six fields are shared between audio and video and default to null. The branch below
    // fills them from whichever key set matches mediaType.
    String codecName = null;
    Long packetsReceivedRate = null;
    Long bytesReceivedRate = null;
    Long packetsLost = null;
    Long currentDelayMs = null;
    Long jitterBufferDelayMs = null;
    // In a matching branch the codec still goes through String.valueOf, so a missing codec key
    // yields the text "null" while a missing numeric key stays null. For example, media_type
    // "video" with VIDEO_PACKET_RECEIVED_RATE 120 sets packetsReceivedRate to 120L.
    if ("video".equals(mediaType)) {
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
    // Every VIDEO_ and AUDIO_ prefixed field after the shared six is read regardless of mediaType,
    // and a key missing from the map simply gives null. Any value that does not parse throws out
    // of this chain, so log() below is never reached for that sample.
    cloudGamingWebrtcStats
        .setUserId(Long.parseLong(userId))
        .setDeviceId(deviceId)
        .setSessionId(sessionId)
        .setValues(values)
        .setMediaType(String.valueOf(detailedStats.get("media_type")))
        .setVideoFrameWidth(toLongOrNull(detailedStats.get("VIDEO_FRAME_WIDTH")))
        .setVideoFrameHeight(toLongOrNull(detailedStats.get("VIDEO_FRAME_HEIGHT")))
        .setVideoFrameRateReceived(toLongOrNull(detailedStats.get("VIDEO_FRAME_RATE_RECEIVED")))
        .setVideoFrameDecoded(toLongOrNull(detailedStats.get("VIDEO_FRAME_DECODED")))
        .setVideoFrameDecodedRate(toLongOrNull(detailedStats.get("VIDEO_FRAME_DECODED_RATE")))
        .setVideoFrameDropped(toLongOrNull(detailedStats.get("VIDEO_FRAME_DROPPED")))
        .setVideoFrameRateOutput(toLongOrNull(detailedStats.get("VIDEO_FRAME_RATE_OUTPUT")))
        .setVideoFreezeCount(toLongOrNull(detailedStats.get("VIDEO_FREEZE_COUNT")))
        .setVideoFreezeCount100(toLongOrNull(detailedStats.get("VIDEO_FREEZE_COUNT_100")))
        .setVideoFreezeCount500(toLongOrNull(detailedStats.get("VIDEO_FREEZE_COUNT_500")))
        .setVideoFreezeCount1000(toLongOrNull(detailedStats.get("VIDEO_FREEZE_COUNT_1000")))
        .setVideoPauseCount(toLongOrNull(detailedStats.get("VIDEO_PAUSE_COUNT")))
        .setVideoTotalFreezeDuration(toDoubleOrNull(detailedStats.get("VIDEO_TOTAL_FREEZE_DURATION")))
        .setVideoTotalFreezeDuration100(toDoubleOrNull(detailedStats.get("VIDEO_TOTAL_FREEZE_DURATION_100")))
        .setVideoTotalFreezeDuration500(toDoubleOrNull(detailedStats.get("VIDEO_TOTAL_FREEZE_DURATION_500")))
        .setVideoTotalFreezeDuration1000(toDoubleOrNull(detailedStats.get("VIDEO_TOTAL_FREEZE_DURATION_1000")))
        .setVideoTotalPauseDuration(toDoubleOrNull(detailedStats.get("VIDEO_TOTAL_PAUSE_DURATION")))
        .setVideoTotalFrameDuration(toDoubleOrNull(detailedStats.get("VIDEO_TOTAL_FRAME_DURATION")))
        .setVideoSumOfSquaredFrameDuration(toDoubleOrNull(detailedStats.get("VIDEO_SUM_OF_SQUARED_FRAME_DURATION")))
        .setCodecName(codecName)
        .setPacketsReceivedRate(packetsReceivedRate)
        .setBytesReceivedRate(bytesReceivedRate)
        .setPacketsLost(packetsLost)
        .setCurrentDelayMs(currentDelayMs)
        .setJitterBufferDelayMs(jitterBufferDelayMs)
        .setVideoRenderDelayMs(toLongOrNull(detailedStats.get("VIDEO_RENDER_DELAY_MS")))
        .setVideoDecodeMs(toLongOrNull(detailedStats.get("VIDEO_DECODE_MS")))
        .setVideoTargetDelayMs(toLongOrNull(detailedStats.get("VIDEO_TARGET_DELAY_MS")))
        .setVideoMinPlayoutDelayMs(toLongOrNull(detailedStats.get("VIDEO_MIN_PLAYOUT_DELAY_MS")))
        .setVideoMaxDecodeMs(toLongOrNull(detailedStats.get("VIDEO_MAX_DECODE_MS")))
        .setVideoFirstFrameReceivedToDecodeMs(
            toLongOrNull(
                detailedStats.get("VIDEO_FIRST_FRAME_RECEIVED_TO_DECODE_MS")))
        .setVideoInterframeDelayMax(toLongOrNull(detailedStats.get("VIDEO_INTERFRAME_DELAY_MAX")))
        .setVideoNackCount(toLongOrNull(detailedStats.get("VIDEO_NACK_COUNT")))
        .setVideoPliCount(toLongOrNull(detailedStats.get("VIDEO_PLI_COUNT")))
        .setVideoFecPacketsReceived(toLongOrNull(detailedStats.get("VIDEO_FEC_PACKETS_RECEIVED")))
        .setVideoKeyFramesDecoded(toLongOrNull(detailedStats.get("VIDEO_KEY_FRAMES_DECODED")))
        // Audio Fields
        .setAudioOutputLevel(toLongOrNull(detailedStats.get("AUDIO_OUTPUT_LEVEL")))
        .setAudioTotalEnergy(
            toDoubleOrNull(detailedStats.get("AUDIO_TOTAL_ENERGY")))
        .setAudioTotalSampleDuration(
            toDoubleOrNull(
                detailedStats.get("AUDIO_TOTAL_SAMPLE_DURATION")))
        .setAudioTotalSamplesReceived(toLongOrNull(detailedStats.get("AUDIO_TOTAL_SAMPLES_RECEIVED")))
        .setAudioJitterBufferPerPacket(toLongOrNull(detailedStats.get("AUDIO_JITTER_BUFFER_PER_PACKET")))
        .setAudioJitterReceived(toLongOrNull(detailedStats.get("AUDIO_JITTER_RECEIVED")))
        .setAudioPreferredJitterBufferMs(toLongOrNull(detailedStats.get("AUDIO_PREFERRED_JITTER_BUFFER_MS")))
        .setAudioInsertedSamples(toLongOrNull(detailedStats.get("AUDIO_INSERTED_SAMPLES")))
        .setAudioRemovedSamples(toLongOrNull(detailedStats.get("AUDIO_REMOVED_SAMPLES")))
        .setAudioConcealedSamples(toLongOrNull(detailedStats.get("AUDIO_CONCEALED_SAMPLES")))
        .setAudioSilentConcealedSamples(toLongOrNull(detailedStats.get("AUDIO_SILENT_CONCEALED_SAMPLES")))
        .setCandiPairRttMs(toLongOrNull(detailedStats.get("CANDI_PAIR_RTT_MS")))
        .setAudioTotalEnergySent(
            toDoubleOrNull(
                detailedStats.get("AUDIO_TOTAL_ENERGY_SENT")))
        .setAudioTotalSampleDurationSent(
            toDoubleOrNull(
                detailedStats.get("AUDIO_TOTAL_SAMPLE_DURATION_SENT")))
        .setAudioLevelSent(toDoubleOrNull(detailedStats.get("AUDIO_LEVEL_SENT")))
        .setAudioBytesSentRate(toLongOrNull(detailedStats.get("AUDIO_BYTES_SENT_RATE")))
        .setAudioPacketsSentRate(toLongOrNull(detailedStats.get("AUDIO_PACKETS_SENT_RATE")))
        .setResidualEchoLikelihood(toDoubleOrNull(detailedStats.get("RESIDUAL_ECHO_LIKELIHOOD")));

    // Reached only when every present stats value converted without throwing.
    cloudGamingWebrtcStats.log();
  }

  /**
   * Converts through the value's string form, so Integer 1280, Long 1280 and the String "1280" all
   * give 1280L. A fractional value such as Double 29.97 throws NumberFormatException. Whole
   * doubles such as 30.0 throw too, because "30.0" is not an integer string.
   */
  @Nullable
  private static Long toLongOrNull(@Nullable Object value) {
    if (value == null) {
      return null;
    }
    return Long.parseLong(String.valueOf(value));
  }

  /**
   * Accepts both integer and decimal forms: Integer 7 gives 7.0 and "0.25" gives 0.25. A value
   * whose string form is not a number, such as "n/a", throws NumberFormatException to the caller.
   */
  @Nullable
  private static Double toDoubleOrNull(@Nullable Object value) {
    if (value == null) {
      return null;
    }
    return Double.parseDouble(String.valueOf(value));
  }
}
