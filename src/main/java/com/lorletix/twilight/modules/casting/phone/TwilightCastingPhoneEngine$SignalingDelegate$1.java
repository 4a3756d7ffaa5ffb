package com.lorletix.twilight.modules.casting.phone;

import com.facebook.react.bridge.UiThreadUtil;
import com.lorletix.twilight.modules.casting.signaling.TwilightCastingSignaling;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

/**
 * Answers the headset's offer: builds the peer connection on first use, sets the offer, and sets
 * the created answer as the local description. With trickle ICE the answer goes out at once;
 * otherwise the engine waits for ICE gathering, and the peer observer sends it.
 */
class TwilightCastingPhoneEngine$SignalingDelegate$1 implements Runnable {
  final TwilightCastingPhoneEngine engine;
  final String offer;
  final TwilightCastingSignaling.OfferCallback offerCallback;

  TwilightCastingPhoneEngine$SignalingDelegate$1(TwilightCastingPhoneEngine.SignalingDelegate signalingDelegate, String offer, TwilightCastingSignaling.OfferCallback offerCallback) {
    this.engine = signalingDelegate.engine();
    this.offer = offer;
    this.offerCallback = offerCallback;
  }

  class FailingSdpObserver extends TwilightSdpObserver {
    @Override
    public void onCreateFailure(String error) {
      super.onCreateFailure(error);
      UiThreadUtil.runOnUiThread(() -> engine.disconnectWithError("CASTING_PHONE_SDP_FAILURE", new Error(error)));
    }

    @Override
    public void onSetFailure(String error) {
      super.onSetFailure(error);
      UiThreadUtil.runOnUiThread(() -> engine.disconnectWithError("CASTING_PHONE_SDP_FAILURE", new Error(error)));
    }
  }

  @Override
  public final void run() {
    if (engine.getState() == TwilightCastingEngine.State.DISCONNECTED) {
      return;
    }
    engine.offerCallback = offerCallback;
    if (engine.peerConnection == null) {
      PeerConnection.RTCConfiguration configuration = new PeerConnection.RTCConfiguration(engine.iceServers);
      configuration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
      engine.peerConnection = engine.peerConnectionFactory.createPeerConnection(configuration, engine.peerObserver);
      if (engine.peerConnection == null) {
        engine.disconnectWithError("CASTING_PHONE_PEER_CONNECTION_FAILURE", new Error("Could not create the peer connection"));
        return;
      }
      if (engine.signaling != null) {
        engine.signaling.setPeerConnection(engine.peerConnection);
      }
    }
    final PeerConnection peerConnection = engine.peerConnection;
    peerConnection.setRemoteDescription(new FailingSdpObserver() {
      @Override
      public void onSetSuccess() {
        peerConnection.createAnswer(new FailingSdpObserver() {
          @Override
          public void onCreateSuccess(SessionDescription answer) {
            peerConnection.setLocalDescription(new FailingSdpObserver() {
              @Override
              public void onSetSuccess() {
                UiThreadUtil.runOnUiThread(() -> {
                  if (engine.offerCallback != offerCallback) {
                    return;
                  }
                  if (engine.trickleIce) {
                    offerCallback.onAnswer(answer.description);
                  } else {
                    engine.setState(TwilightCastingEngine.State.CONNECTING_WAITING_FOR_ICE_GATHERING);
                  }
                });
              }
            }, answer);
          }
        }, engine.mediaConstraints);
      }
    }, new SessionDescription(SessionDescription.Type.OFFER, offer));
  }
}
