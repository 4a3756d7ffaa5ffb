package com.facebook.cloudstreaming;

import java.util.List;

/** Tunables of a streaming session: silent retries, network quality checks, audio and timeouts. */
public interface CloudStreamingClientExperiment {
  boolean isSilentRetriesEnabled();

  List<String> getSilentRetriesExcludedErrors();

  long getSilentRetriesMaxCount();

  long getSilentRetriesDelayMs();

  boolean isNetworkQualityNotificationEnabled();

  long getNetworkQualitySignalThreshold();

  long getNetworkQualityPacketThreshold();

  long getNetworkQualityNotificationIntervalSec();

  boolean disableHardwareNoiseSuppressor();

  boolean disableHardwareEchoCanceler();

  long getGameReadyTimeout();

  long getReadyToInteractTimeout();

  long getConnectionEstablishTimeout();

  boolean useEchoDetector();

  boolean useFakeAudioCapture();
}
