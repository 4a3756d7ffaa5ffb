package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.base.TypedEventBase;

import java.util.Map;

import javax.annotation.Nullable;

public final class CloudGamingWebrtcStatsImpl<T> extends TypedEventBase implements CloudGamingWebrtcStats {
  public CloudGamingWebrtcStatsImpl(TypedEvent event) {
    super(event);
  }

  @Override
  public boolean isEnabled() {
    return isSampled();
  }

  @Override
  public CloudGamingWebrtcStats setUserId(long userId) {
    set("user_id", userId);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setDeviceId(@Nullable String deviceId) {
    set("device_id", deviceId);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setSessionId(@Nullable String sessionId) {
    set("session_id", sessionId);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setValues(@Nullable Map<String, String> values) {
    set("values", values);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setMediaType(@Nullable String mediaType) {
    set("media_type", mediaType);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setVideoFrameWidth(@Nullable Long videoFrameWidth) {
    set("video_frame_width", videoFrameWidth);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setVideoFrameHeight(@Nullable Long videoFrameHeight) {
    set("video_frame_height", videoFrameHeight);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setVideoFrameRateReceived(@Nullable Long videoFrameRateReceived) {
    set("video_frame_rate_received", videoFrameRateReceived);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setVideoFrameDecoded(@Nullable Long videoFrameDecoded) {
    set("video_frame_decoded", videoFrameDecoded);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setVideoFrameDecodedRate(@Nullable Long videoFrameDecodedRate) {
    set("video_frame_decoded_rate", videoFrameDecodedRate);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setVideoFrameDropped(@Nullable Long videoFrameDropped) {
    set("video_frame_dropped", videoFrameDropped);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setVideoFrameRateOutput(@Nullable Long videoFrameRateOutput) {
    set("video_frame_rate_output", videoFrameRateOutput);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setVideoFreezeCount(@Nullable Long videoFreezeCount) {
    set("video_freeze_count", videoFreezeCount);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setVideoFreezeCount100(@Nullable Long videoFreezeCount100) {
    set("video_freeze_count_100", videoFreezeCount100);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setVideoFreezeCount500(@Nullable Long videoFreezeCount500) {
    set("video_freeze_count_500", videoFreezeCount500);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setVideoFreezeCount1000(@Nullable Long videoFreezeCount1000) {
    set("video_freeze_count_1000", videoFreezeCount1000);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setVideoPauseCount(@Nullable Long videoPauseCount) {
    set("video_pause_count", videoPauseCount);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setVideoTotalFreezeDuration(@Nullable Double videoTotalFreezeDuration) {
    set("video_total_freeze_duration", videoTotalFreezeDuration);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setVideoTotalFreezeDuration100(@Nullable Double videoTotalFreezeDuration100) {
    set("video_total_freeze_duration_100", videoTotalFreezeDuration100);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setVideoTotalFreezeDuration500(@Nullable Double videoTotalFreezeDuration500) {
    set("video_total_freeze_duration_500", videoTotalFreezeDuration500);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setVideoTotalFreezeDuration1000(@Nullable Double videoTotalFreezeDuration1000) {
    set("video_total_freeze_duration_1000", videoTotalFreezeDuration1000);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setVideoTotalPauseDuration(@Nullable Double videoTotalPauseDuration) {
    set("video_total_pause_duration", videoTotalPauseDuration);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setVideoTotalFrameDuration(@Nullable Double videoTotalFrameDuration) {
    set("video_total_frame_duration", videoTotalFrameDuration);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setVideoSumOfSquaredFrameDuration(@Nullable Double videoSumOfSquaredFrameDuration) {
    set("video_sum_of_squared_frame_duration", videoSumOfSquaredFrameDuration);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setCodecName(@Nullable String codecName) {
    set("codec_name", codecName);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setPacketsReceivedRate(@Nullable Long packetsReceivedRate) {
    set("packets_received_rate", packetsReceivedRate);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setBytesReceivedRate(@Nullable Long bytesReceivedRate) {
    set("bytes_received_rate", bytesReceivedRate);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setPacketsLost(@Nullable Long packetsLost) {
    set("packets_lost", packetsLost);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setCurrentDelayMs(@Nullable Long currentDelayMs) {
    set("current_delay_ms", currentDelayMs);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setJitterBufferDelayMs(@Nullable Long jitterBufferDelayMs) {
    set("jitter_buffer_delay_ms", jitterBufferDelayMs);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setVideoRenderDelayMs(@Nullable Long videoRenderDelayMs) {
    set("video_render_delay_ms", videoRenderDelayMs);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setVideoDecodeMs(@Nullable Long videoDecodeMs) {
    set("video_decode_ms", videoDecodeMs);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setVideoTargetDelayMs(@Nullable Long videoTargetDelayMs) {
    set("video_target_delay_ms", videoTargetDelayMs);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setVideoMinPlayoutDelayMs(@Nullable Long videoMinPlayoutDelayMs) {
    set("video_min_playout_delay_ms", videoMinPlayoutDelayMs);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setVideoMaxDecodeMs(@Nullable Long videoMaxDecodeMs) {
    set("video_max_decode_ms", videoMaxDecodeMs);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setVideoFirstFrameReceivedToDecodeMs(@Nullable Long videoFirstFrameReceivedToDecodeMs) {
    set("video_first_frame_received_to_decode_ms", videoFirstFrameReceivedToDecodeMs);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setVideoInterframeDelayMax(@Nullable Long videoInterframeDelayMax) {
    set("video_interframe_delay_max", videoInterframeDelayMax);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setVideoNackCount(@Nullable Long videoNackCount) {
    set("video_nack_count", videoNackCount);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setVideoPliCount(@Nullable Long videoPliCount) {
    set("video_pli_count", videoPliCount);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setVideoFecPacketsReceived(@Nullable Long videoFecPacketsReceived) {
    set("video_fec_packets_received", videoFecPacketsReceived);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setVideoKeyFramesDecoded(@Nullable Long videoKeyFramesDecoded) {
    set("video_key_frames_decoded", videoKeyFramesDecoded);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setAudioOutputLevel(@Nullable Long audioOutputLevel) {
    set("audio_output_level", audioOutputLevel);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setAudioTotalEnergy(@Nullable Double audioTotalEnergy) {
    set("audio_total_energy", audioTotalEnergy);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setAudioTotalSampleDuration(@Nullable Double audioTotalSampleDuration) {
    set("audio_total_sample_duration", audioTotalSampleDuration);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setAudioTotalSamplesReceived(@Nullable Long audioTotalSamplesReceived) {
    set("audio_total_samples_received", audioTotalSamplesReceived);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setAudioJitterBufferPerPacket(@Nullable Long audioJitterBufferPerPacket) {
    set("audio_jitter_buffer_per_packet", audioJitterBufferPerPacket);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setAudioJitterReceived(@Nullable Long audioJitterReceived) {
    set("audio_jitter_received", audioJitterReceived);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setAudioPreferredJitterBufferMs(@Nullable Long audioPreferredJitterBufferMs) {
    set("audio_preferred_jitter_buffer_ms", audioPreferredJitterBufferMs);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setAudioInsertedSamples(@Nullable Long audioInsertedSamples) {
    set("audio_inserted_samples", audioInsertedSamples);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setAudioRemovedSamples(@Nullable Long audioRemovedSamples) {
    set("audio_removed_samples", audioRemovedSamples);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setAudioConcealedSamples(@Nullable Long audioConcealedSamples) {
    set("audio_concealed_samples", audioConcealedSamples);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setAudioSilentConcealedSamples(@Nullable Long audioSilentConcealedSamples) {
    set("audio_silent_concealed_samples", audioSilentConcealedSamples);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setCandiPairRttMs(@Nullable Long candiPairRttMs) {
    set("candi_pair_rtt_ms", candiPairRttMs);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setAudioTotalEnergySent(@Nullable Double audioTotalEnergySent) {
    set("audio_total_energy_sent", audioTotalEnergySent);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setAudioTotalSampleDurationSent(@Nullable Double audioTotalSampleDurationSent) {
    set("audio_total_sample_duration_sent", audioTotalSampleDurationSent);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setAudioLevelSent(@Nullable Double audioLevelSent) {
    set("audio_level_sent", audioLevelSent);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setAudioBytesSentRate(@Nullable Long audioBytesSentRate) {
    set("audio_bytes_sent_rate", audioBytesSentRate);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setAudioPacketsSentRate(@Nullable Long audioPacketsSentRate) {
    set("audio_packets_sent_rate", audioPacketsSentRate);
    return this;
  }

  @Override
  public CloudGamingWebrtcStats setResidualEchoLikelihood(@Nullable Double residualEchoLikelihood) {
    set("residual_echo_likelihood", residualEchoLikelihood);
    return this;
  }

  @Override
  public void log() {
    super.log();
  }
}
