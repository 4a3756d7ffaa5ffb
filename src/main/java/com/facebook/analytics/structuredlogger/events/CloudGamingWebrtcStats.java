package com.facebook.analytics.structuredlogger.events;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * The zalnetra_webrtc_stats event, one sample of a cloud streaming session's WebRTC
 * statistics: isEnabled() tells whether it is sampled, each setter fills the field its parameter
 * names, and log() logs it.
 */
public interface CloudGamingWebrtcStats {
  boolean isEnabled();

  CloudGamingWebrtcStats setUserId(long userId);

  CloudGamingWebrtcStats setDeviceId(@Nullable String deviceId);

  CloudGamingWebrtcStats setSessionId(@Nullable String sessionId);

  CloudGamingWebrtcStats setValues(@Nullable Map<String, String> values);

  CloudGamingWebrtcStats setMediaType(@Nullable String mediaType);

  CloudGamingWebrtcStats setVideoFrameWidth(@Nullable Long videoFrameWidth);

  CloudGamingWebrtcStats setVideoFrameHeight(@Nullable Long videoFrameHeight);

  CloudGamingWebrtcStats setVideoFrameRateReceived(@Nullable Long videoFrameRateReceived);

  CloudGamingWebrtcStats setVideoFrameDecoded(@Nullable Long videoFrameDecoded);

  CloudGamingWebrtcStats setVideoFrameDecodedRate(@Nullable Long videoFrameDecodedRate);

  CloudGamingWebrtcStats setVideoFrameDropped(@Nullable Long videoFrameDropped);

  CloudGamingWebrtcStats setVideoFrameRateOutput(@Nullable Long videoFrameRateOutput);

  CloudGamingWebrtcStats setVideoFreezeCount(@Nullable Long videoFreezeCount);

  CloudGamingWebrtcStats setVideoFreezeCount100(@Nullable Long videoFreezeCount100);

  CloudGamingWebrtcStats setVideoFreezeCount500(@Nullable Long videoFreezeCount500);

  CloudGamingWebrtcStats setVideoFreezeCount1000(@Nullable Long videoFreezeCount1000);

  CloudGamingWebrtcStats setVideoPauseCount(@Nullable Long videoPauseCount);

  CloudGamingWebrtcStats setVideoTotalFreezeDuration(@Nullable Double videoTotalFreezeDuration);

  CloudGamingWebrtcStats setVideoTotalFreezeDuration100(@Nullable Double videoTotalFreezeDuration100);

  CloudGamingWebrtcStats setVideoTotalFreezeDuration500(@Nullable Double videoTotalFreezeDuration500);

  CloudGamingWebrtcStats setVideoTotalFreezeDuration1000(@Nullable Double videoTotalFreezeDuration1000);

  CloudGamingWebrtcStats setVideoTotalPauseDuration(@Nullable Double videoTotalPauseDuration);

  CloudGamingWebrtcStats setVideoTotalFrameDuration(@Nullable Double videoTotalFrameDuration);

  CloudGamingWebrtcStats setVideoSumOfSquaredFrameDuration(@Nullable Double videoSumOfSquaredFrameDuration);

  CloudGamingWebrtcStats setCodecName(@Nullable String codecName);

  CloudGamingWebrtcStats setPacketsReceivedRate(@Nullable Long packetsReceivedRate);

  CloudGamingWebrtcStats setBytesReceivedRate(@Nullable Long bytesReceivedRate);

  CloudGamingWebrtcStats setPacketsLost(@Nullable Long packetsLost);

  CloudGamingWebrtcStats setCurrentDelayMs(@Nullable Long currentDelayMs);

  CloudGamingWebrtcStats setJitterBufferDelayMs(@Nullable Long jitterBufferDelayMs);

  CloudGamingWebrtcStats setVideoRenderDelayMs(@Nullable Long videoRenderDelayMs);

  CloudGamingWebrtcStats setVideoDecodeMs(@Nullable Long videoDecodeMs);

  CloudGamingWebrtcStats setVideoTargetDelayMs(@Nullable Long videoTargetDelayMs);

  CloudGamingWebrtcStats setVideoMinPlayoutDelayMs(@Nullable Long videoMinPlayoutDelayMs);

  CloudGamingWebrtcStats setVideoMaxDecodeMs(@Nullable Long videoMaxDecodeMs);

  CloudGamingWebrtcStats setVideoFirstFrameReceivedToDecodeMs(@Nullable Long videoFirstFrameReceivedToDecodeMs);

  CloudGamingWebrtcStats setVideoInterframeDelayMax(@Nullable Long videoInterframeDelayMax);

  CloudGamingWebrtcStats setVideoNackCount(@Nullable Long videoNackCount);

  CloudGamingWebrtcStats setVideoPliCount(@Nullable Long videoPliCount);

  CloudGamingWebrtcStats setVideoFecPacketsReceived(@Nullable Long videoFecPacketsReceived);

  CloudGamingWebrtcStats setVideoKeyFramesDecoded(@Nullable Long videoKeyFramesDecoded);

  CloudGamingWebrtcStats setAudioOutputLevel(@Nullable Long audioOutputLevel);

  CloudGamingWebrtcStats setAudioTotalEnergy(@Nullable Double audioTotalEnergy);

  CloudGamingWebrtcStats setAudioTotalSampleDuration(@Nullable Double audioTotalSampleDuration);

  CloudGamingWebrtcStats setAudioTotalSamplesReceived(@Nullable Long audioTotalSamplesReceived);

  CloudGamingWebrtcStats setAudioJitterBufferPerPacket(@Nullable Long audioJitterBufferPerPacket);

  CloudGamingWebrtcStats setAudioJitterReceived(@Nullable Long audioJitterReceived);

  CloudGamingWebrtcStats setAudioPreferredJitterBufferMs(@Nullable Long audioPreferredJitterBufferMs);

  CloudGamingWebrtcStats setAudioInsertedSamples(@Nullable Long audioInsertedSamples);

  CloudGamingWebrtcStats setAudioRemovedSamples(@Nullable Long audioRemovedSamples);

  CloudGamingWebrtcStats setAudioConcealedSamples(@Nullable Long audioConcealedSamples);

  CloudGamingWebrtcStats setAudioSilentConcealedSamples(@Nullable Long audioSilentConcealedSamples);

  CloudGamingWebrtcStats setCandiPairRttMs(@Nullable Long candiPairRttMs);

  CloudGamingWebrtcStats setAudioTotalEnergySent(@Nullable Double audioTotalEnergySent);

  CloudGamingWebrtcStats setAudioTotalSampleDurationSent(@Nullable Double audioTotalSampleDurationSent);

  CloudGamingWebrtcStats setAudioLevelSent(@Nullable Double audioLevelSent);

  CloudGamingWebrtcStats setAudioBytesSentRate(@Nullable Long audioBytesSentRate);

  CloudGamingWebrtcStats setAudioPacketsSentRate(@Nullable Long audioPacketsSentRate);

  CloudGamingWebrtcStats setResidualEchoLikelihood(@Nullable Double residualEchoLikelihood);

  void log();
}
