/*
 * Turns transport signaling events into the Message and ICE-candidate forms that
 * TwilightCastingClientSyncSignaling consumes. onTransportInitialized has to run first, because
 * answers given as bare SDP and errors are wrapped in Messages using the session id it stores.
 * Incoming ICE candidates are parsed from JSON and queued in the signaling's pendingIceCandidates
 * under that list's monitor. They are then logged, and flushIceCandidates is called.
 */
package com.lorletix.twilight.modules.casting.signaling;

import com.facebook.debug.log.BLog;
import com.lorletix.horizon.cast.Message;
import com.lorletix.twilight.modules.casting.errorhandling.TwilightCastingError;
import com.lorletix.twilight.modules.casting.logging.TwilightCastingXAnalyticsTelemetryAdapter;
import com.lorletix.twilight.modules.casting.logging.TwilightIceCandidateSdpParser;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;

public class TwilightClientSyncSignalingEventsDelegate implements SignalingEventsDelegate {
  private static final String LOG_TAG = "TwilightClientSyncSignalingEventsDelegate";
  private final TwilightCastingClientSyncSignaling signaling;
  /**
   * Null until onTransportInitialized runs; until then, Messages built here carry a null session
   * id.
   */
  private String sessionId;

  public TwilightClientSyncSignalingEventsDelegate(
      final TwilightCastingClientSyncSignaling signaling) {
    this.signaling = signaling;
  }

  @Override
  public void onConnectionStop() {
    // do nothing
  }

  @Override
  public void onIntentToAccept() {
    // do nothing
  }

  @Override
  public void onTransportInitialized(String sessionId) {
    this.sessionId = sessionId;
  }

  /**
   * Accepts either a full JSON Message (text starting with '{') or bare SDP, which is wrapped as
   * an OFFER. For example, text beginning "v=0" becomes an OFFER whose payload is that text.
   */
  @Override
  public void onReceivingAnswer(final String answerOrOffer) {
    Message message;
    if (answerOrOffer.startsWith("{")) {
      message = Message.fromJson(answerOrOffer);
    } else {
      message = new Message(sessionId, Message.Type.OFFER, answerOrOffer);
    }
    signaling.handleMessage(message);
  }

  @Override
  public void onReceivingIce(final String ice) {
    final TwilightCastingClientSyncSignaling signaling = this.signaling;
    try {
      // Needs the fields candidate, sdpMLineIndex and sdpMid; a missing or mistyped field throws
      // JSONException and nothing is queued.
      final JSONObject json = new JSONObject(ice);
      final String sdp = json.getString("candidate");
      final int sdpMLineIndex = json.getInt("sdpMLineIndex");
      final String sdpMid = json.getString("sdpMid");
      synchronized (signaling.pendingIceCandidates) {
        final IceCandidate candidate = new IceCandidate(sdpMid, sdpMLineIndex, sdp);
        signaling.pendingIceCandidates.add(candidate);
        // Logging uses the signaling's own session id rather than this delegate's field; a null id
        // skips only the analytics event, and the candidate stays queued.
        final String signalingSessionId = signaling.sessionId;
        if (signalingSessionId == null) {
          BLog.e(
              TwilightCastingClientSyncSignaling.logTag,
              "Error in logReceivedIceCandidate(): sessionId is null");
        } else {
          TwilightCastingXAnalyticsTelemetryAdapter
              .getInstance(signaling.analyticsProvider, signaling.clock)
              .logIceCandidateEvent(
                  signalingSessionId,
                  "received_ice_candidate",
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  TwilightIceCandidateSdpParser.extractCandidate(candidate.sdp),
                  TwilightIceCandidateSdpParser.extractCandidateType(candidate.sdp),
                  candidate.adapterType == null ? null : candidate.adapterType.name(),
                  candidate.sdpMid,
                  TwilightIceCandidateSdpParser.getCandidatePriority(candidate.sdp));
        }
      }
    } catch (JSONException e) {
      TwilightCastingXAnalyticsTelemetryAdapter
          .getInstance(signaling.analyticsProvider, signaling.clock)
          .logFormattedEvent(
              "casting_client_sync_signaling_store_ice_candidate",
              signaling.sessionId,
              "Invalid JSON parsing exception when reading an ice candidate",
              e.toString());
    }
    // Outside the try, so flushIceCandidates is called whether or not a candidate was added.
    signaling.flushIceCandidates();
  }

  /**
   * Rebuilds a TwilightCastingError from its parts, mapping the integer type through fromInt, and
   * passes it to the signaling as an ERROR Message.
   */
  @Override
  public void onError(
      final String errorMessage,
      final int errorTypeInt,
      final int errorCodeId,
      final String errorCodeMessage) {
    final TwilightCastingError error =
        new TwilightCastingError(
            errorMessage,
            TwilightCastingError.TwilightCastingErrorType.fromInt(errorTypeInt),
            errorCodeId,
            errorCodeMessage);
    Message message = new Message(sessionId, Message.Type.ERROR, error);
    signaling.handleMessage(message);
  }
}
