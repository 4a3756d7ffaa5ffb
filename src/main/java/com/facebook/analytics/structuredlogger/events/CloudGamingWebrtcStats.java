package com.facebook.analytics.structuredlogger.events;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * The zalnetra_webrtc_stats event, one sample of a cloud streaming session's WebRTC
 * statistics: a() tells whether it is sampled, each other method fills the field its parameter
 * names, and b() logs it.
 */
public interface CloudGamingWebrtcStats {
  boolean a();

  CloudGamingWebrtcStats a(long userId);

  CloudGamingWebrtcStats a(@Nullable String deviceId);

  CloudGamingWebrtcStats d(@Nullable String sessionId);

  CloudGamingWebrtcStats a(@Nullable Map<String, String> values);

  CloudGamingWebrtcStats c(@Nullable String mediaType);

  CloudGamingWebrtcStats j(@Nullable Long videoFrameWidth);

  CloudGamingWebrtcStats i(@Nullable Long videoFrameHeight);

  CloudGamingWebrtcStats m(@Nullable Long videoFrameRateReceived);

  CloudGamingWebrtcStats e(@Nullable Long videoFrameDecoded);

  CloudGamingWebrtcStats k(@Nullable Long videoFrameDecodedRate);

  CloudGamingWebrtcStats z(@Nullable Long videoFrameDropped);

  CloudGamingWebrtcStats l(@Nullable Long videoFrameRateOutput);

  CloudGamingWebrtcStats A(@Nullable Long videoFreezeCount);

  CloudGamingWebrtcStats B(@Nullable Long videoFreezeCount100);

  CloudGamingWebrtcStats C(@Nullable Long videoFreezeCount500);

  CloudGamingWebrtcStats D(@Nullable Long videoFreezeCount1000);

  CloudGamingWebrtcStats E(@Nullable Long videoPauseCount);

  CloudGamingWebrtcStats f(@Nullable Double videoTotalFreezeDuration);

  CloudGamingWebrtcStats g(@Nullable Double videoTotalFreezeDuration100);

  CloudGamingWebrtcStats h(@Nullable Double videoTotalFreezeDuration500);

  CloudGamingWebrtcStats i(@Nullable Double videoTotalFreezeDuration1000);

  CloudGamingWebrtcStats j(@Nullable Double videoTotalPauseDuration);

  CloudGamingWebrtcStats k(@Nullable Double videoTotalFrameDuration);

  CloudGamingWebrtcStats l(@Nullable Double videoSumOfSquaredFrameDuration);

  CloudGamingWebrtcStats b(@Nullable String codecName);

  CloudGamingWebrtcStats x(@Nullable Long packetsReceivedRate);

  CloudGamingWebrtcStats c(@Nullable Long bytesReceivedRate);

  CloudGamingWebrtcStats w(@Nullable Long packetsLost);

  CloudGamingWebrtcStats f(@Nullable Long currentDelayMs);

  CloudGamingWebrtcStats v(@Nullable Long jitterBufferDelayMs);

  CloudGamingWebrtcStats s(@Nullable Long videoRenderDelayMs);

  CloudGamingWebrtcStats g(@Nullable Long videoDecodeMs);

  CloudGamingWebrtcStats u(@Nullable Long videoTargetDelayMs);

  CloudGamingWebrtcStats q(@Nullable Long videoMinPlayoutDelayMs);

  CloudGamingWebrtcStats p(@Nullable Long videoMaxDecodeMs);

  CloudGamingWebrtcStats h(@Nullable Long videoFirstFrameReceivedToDecodeMs);

  CloudGamingWebrtcStats n(@Nullable Long videoInterframeDelayMax);

  CloudGamingWebrtcStats K(@Nullable Long videoNackCount);

  CloudGamingWebrtcStats N(@Nullable Long videoPliCount);

  CloudGamingWebrtcStats L(@Nullable Long videoFecPacketsReceived);

  CloudGamingWebrtcStats M(@Nullable Long videoKeyFramesDecoded);

  CloudGamingWebrtcStats b(@Nullable Long audioOutputLevel);

  CloudGamingWebrtcStats b(@Nullable Double audioTotalEnergy);

  CloudGamingWebrtcStats d(@Nullable Double audioTotalSampleDuration);

  CloudGamingWebrtcStats O(@Nullable Long audioTotalSamplesReceived);

  CloudGamingWebrtcStats F(@Nullable Long audioJitterBufferPerPacket);

  CloudGamingWebrtcStats o(@Nullable Long audioJitterReceived);

  CloudGamingWebrtcStats r(@Nullable Long audioPreferredJitterBufferMs);

  CloudGamingWebrtcStats H(@Nullable Long audioInsertedSamples);

  CloudGamingWebrtcStats G(@Nullable Long audioRemovedSamples);

  CloudGamingWebrtcStats I(@Nullable Long audioConcealedSamples);

  CloudGamingWebrtcStats J(@Nullable Long audioSilentConcealedSamples);

  CloudGamingWebrtcStats t(@Nullable Long candiPairRttMs);

  CloudGamingWebrtcStats c(@Nullable Double audioTotalEnergySent);

  CloudGamingWebrtcStats e(@Nullable Double audioTotalSampleDurationSent);

  CloudGamingWebrtcStats a(@Nullable Double audioLevelSent);

  CloudGamingWebrtcStats d(@Nullable Long audioBytesSentRate);

  CloudGamingWebrtcStats y(@Nullable Long audioPacketsSentRate);

  CloudGamingWebrtcStats m(@Nullable Double residualEchoLikelihood);

  void b();
}
