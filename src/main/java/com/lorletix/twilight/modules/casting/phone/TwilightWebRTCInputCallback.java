package com.lorletix.twilight.modules.casting.phone;

import org.webrtc.VideoFrame;

/**
 * Callback that receives WebRTC video frames.
 */
public interface TwilightWebRTCInputCallback {
  void onFrame(VideoFrame frame);
}
