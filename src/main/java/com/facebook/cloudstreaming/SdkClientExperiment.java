package com.facebook.cloudstreaming;

import java.util.Collections;
import java.util.List;

/**
 * Session tunables taken from the SDK's experiment: its silent-retry settings; network quality
 * notices, audio overrides and the native timeouts stay at their off or native defaults.
 */
public class SdkClientExperiment implements CloudStreamingClientExperiment {
  private final HorizonClientSDKExperiment sdkExperiment;

  public SdkClientExperiment(HorizonClientSDKExperiment sdkExperiment) {
    this.sdkExperiment = sdkExperiment;
  }

  @Override
  public boolean isSilentRetriesEnabled() {
    return sdkExperiment.isSilentRetriesEnabled();
  }

  @Override
  public List<String> getSilentRetriesExcludedErrors() {
    return Collections.emptyList();
  }

  @Override
  public long getSilentRetriesMaxCount() {
    return sdkExperiment.getMaxRetries();
  }

  @Override
  public long getSilentRetriesDelayMs() {
    return sdkExperiment.getSilentRetryDelayMs();
  }

  @Override
  public boolean isNetworkQualityNotificationEnabled() {
    return false;
  }

  @Override
  public long getNetworkQualitySignalThreshold() {
    return 0;
  }

  @Override
  public long getNetworkQualityPacketThreshold() {
    return 0;
  }

  @Override
  public long getNetworkQualityNotificationIntervalSec() {
    return 0;
  }

  @Override
  public boolean disableHardwareNoiseSuppressor() {
    return false;
  }

  @Override
  public boolean disableHardwareEchoCanceler() {
    return false;
  }

  @Override
  public long getGameReadyTimeout() {
    return 0;
  }

  @Override
  public long getReadyToInteractTimeout() {
    return 0;
  }

  @Override
  public long getConnectionEstablishTimeout() {
    return 0;
  }

  @Override
  public boolean useEchoDetector() {
    return false;
  }

  @Override
  public boolean useFakeAudioCapture() {
    return false;
  }
}
