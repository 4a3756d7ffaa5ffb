package com.facebook.rtc.audiolite.api

import java.util.concurrent.ExecutorService

/** Default configuration of Audio Lite experiments, without an executor service. */
public open class DefaultAudioExperimentConfig : AudioExperimentConfig {
  /**
   * Final, so subclasses cannot supply an executor; it is always null.
   */
  final override val executorService: ExecutorService?
    get() = null
}
