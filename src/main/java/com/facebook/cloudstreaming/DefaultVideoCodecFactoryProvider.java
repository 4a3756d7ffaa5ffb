package com.facebook.cloudstreaming;

import com.facebook.cloudstreaming.rtccontroller.EglBaseHolder;

import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.VideoEncoderFactory;

/** WebRTC's default hardware-first codec factories on the shared EGL context. */
public class DefaultVideoCodecFactoryProvider implements VideoCodecFactoryProvider {
  @Override
  public VideoDecoderFactory getDecoderFactory() {
    return new DefaultVideoDecoderFactory(EglBaseHolder.getContext());
  }

  @Override
  public VideoEncoderFactory getEncoderFactory() {
    return new DefaultVideoEncoderFactory(EglBaseHolder.getContext(), true, true);
  }
}
