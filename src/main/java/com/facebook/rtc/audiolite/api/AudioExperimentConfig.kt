package com.facebook.rtc.audiolite.api

import java.util.concurrent.ExecutorService

/** This interface defines the configuration of Audio Lite experiments. */
public interface AudioExperimentConfig {
  /**
   * Null means no executor is supplied, as in DefaultAudioExperimentConfig.
   */
  public val executorService: ExecutorService?
}
