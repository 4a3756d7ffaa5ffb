package com.lorletix.twilight.modules.casting.phone;

import com.facebook.debug.log.BLog;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;

/**
 * Only logs. Subclasses override the callbacks they act on.
 */
class TwilightPeerConnectionObserver implements PeerConnection.Observer {
  private static final String TAG = TwilightPeerConnectionObserver.class.getSimpleName();

  @Override
  public void onSignalingChange(PeerConnection.SignalingState signalingState) {
    BLog.w(TAG, "onSignalingChange: %s", signalingState);
  }

  @Override
  public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
    BLog.w(TAG, "onIceConnectionChange: %s", iceConnectionState);
  }

  @Override
  public void onIceConnectionReceivingChange(boolean receiving) {
  }

  @Override
  public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
    BLog.w(TAG, "onIceGatheringChange: %s", iceGatheringState);
  }

  @Override
  public void onIceCandidate(IceCandidate iceCandidate) {
  }

  @Override
  public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
  }

  @Override
  public void onAddStream(MediaStream mediaStream) {
  }

  @Override
  public void onRemoveStream(MediaStream mediaStream) {
  }

  @Override
  public void onDataChannel(DataChannel dataChannel) {
  }

  @Override
  public void onRenegotiationNeeded() {
  }
}
