/*
 * Supplies the WebRTC video decoder and encoder factories; the client params fall back to a
 * default implementation when none is set.
 */
package com.facebook.cloudstreaming;

import com.facebook.infer.annotation.Nullsafe;

import org.webrtc.VideoDecoderFactory;
import org.webrtc.VideoEncoderFactory;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface VideoCodecFactoryProvider {

  VideoDecoderFactory getDecoderFactory();

  VideoEncoderFactory getEncoderFactory();
}
