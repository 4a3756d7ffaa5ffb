package com.lorletix.twilight.modules.casting.phone;

import com.facebook.react.bridge.UiThreadUtil;
import com.lorletix.twilight.modules.casting.phone.jnibindings.RTCAudioManager;

import java.nio.ByteBuffer;

import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.VideoTrack;

/**
 * Applies the peer connection's events to the engine, on the UI thread: local ICE candidates and
 * the gathered answer go to the offer callback, a connected ICE link completes the connect, and
 * remote tracks and the headset's data channel are taken up.
 */
class TwilightCastingPhoneEngine$3 extends TwilightPeerConnectionObserver {
  final TwilightCastingPhoneEngine engine;

  TwilightCastingPhoneEngine$3(TwilightCastingPhoneEngine twilightCastingPhoneEngine) {
    this.engine = twilightCastingPhoneEngine;
  }

  @Override
  public final void onIceCandidate(IceCandidate iceCandidate) {
    UiThreadUtil.runOnUiThread(() -> {
      if (engine.trickleIce && engine.offerCallback != null) {
        engine.offerCallback.onIceCandidate(iceCandidate);
      }
    });
  }

  @Override
  public final void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
    super.onIceGatheringChange(iceGatheringState);
    if (iceGatheringState != PeerConnection.IceGatheringState.COMPLETE) {
      return;
    }
    UiThreadUtil.runOnUiThread(() -> {
      // Without trickle ICE the answer goes out once, with every candidate in it.
      if (!engine.trickleIce && engine.offerCallback != null && engine.peerConnection != null
          && engine.peerConnection.getLocalDescription() != null) {
        engine.offerCallback.onAnswer(engine.peerConnection.getLocalDescription().description);
      }
    });
  }

  @Override
  public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
    super.onIceConnectionChange(iceConnectionState);
    UiThreadUtil.runOnUiThread(() -> {
      if (iceConnectionState == PeerConnection.IceConnectionState.CONNECTED
          && engine.getState() != TwilightCastingEngine.State.CONNECTED
          && engine.getState() != TwilightCastingEngine.State.DISCONNECTED) {
        engine.setState(TwilightCastingEngine.State.CONNECTED);
        if (engine.connectCallback != null) {
          engine.connectCallback.onConnected();
          engine.connectCallback = null;
        }
        engine.notifyStarted();
        if (engine.peerConnection != null) {
          engine.statsMonitor.start(engine.peerConnection);
        }
      } else if (iceConnectionState == PeerConnection.IceConnectionState.FAILED) {
        engine.disconnectWithError("CASTING_PHONE_ICE_CONNECTION_FAILED", new Error("ICE connection failed"));
      }
    });
  }

  @Override
  public final void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
    MediaStreamTrack track = rtpReceiver.track();
    UiThreadUtil.runOnUiThread(() -> {
      if (track instanceof VideoTrack) {
        engine.remoteVideoTrack = (VideoTrack) track;
        for (TwilightCastingEngine.VideoRenderer renderer : engine.videoRenderers) {
          renderer.setVideoTrack(engine.remoteVideoTrack);
        }
      } else if (track instanceof AudioTrack) {
        engine.remoteAudioTrack = (AudioTrack) track;
        engine.remoteAudioTrack.setEnabled(!engine.muted && engine.speakerphoneOn);
        RTCAudioManager.callback = new TwilightCastingPhoneEngine$3$1(this);
        engine.remoteAudioTrack.addSink((ByteBuffer audioData, int bitsPerSample, int sampleRate, int channels, int frames, long timestamp) -> {
          byte[] data = new byte[audioData.remaining()];
          audioData.get(data);
          engine.rtcAudioManager.onData(data, data.length);
        });
      }
    });
  }

  @Override
  public final void onDataChannel(DataChannel dataChannel) {
    UiThreadUtil.runOnUiThread(() -> {
      engine.dataChannel = dataChannel;
      dataChannel.registerObserver(engine.dataChannelObserver);
    });
  }
}
