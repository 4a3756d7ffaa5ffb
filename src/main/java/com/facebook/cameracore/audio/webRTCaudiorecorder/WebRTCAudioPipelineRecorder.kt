/*
 * Implements AudioPipelineRecorder as a holder of state that does no recording itself. prepare
 * stores the handler, addOutput stores the output, and removeOutput clears both and resets the
 * count. Each method reports success through the given callback handler. InputDataRunnable reads
 * output and adds to sampleCount directly through these public fields.
 */
package com.facebook.cameracore.audio.webRTCaudiorecorder

import android.os.Handler
import com.facebook.cameracore.audio.common.AudioPerfStats
import com.facebook.cameracore.audio.common.AudioPipelineRecorder
import com.facebook.cameracore.audio.common.AudioQualityEstimator
import com.facebook.cameracore.audio.common.AudioRecorderConfig
import com.facebook.onecamera.components.errorhandling.StateCallback2

class WebRTCAudioPipelineRecorder : AudioPipelineRecorder {
  companion object {
    private const val TAG = "WebRTCAudioPipelineRecorder";
  }

  /**
   * Volatile so that a write from addOutput or removeOutput is visible to InputDataRunnable on
   * whichever thread it runs.
   */
  @JvmField @Volatile var output: AudioPipelineRecorder.Output? = null
  @JvmField var audioHandler: Handler? = null
  /**
   * Grows only through InputDataRunnable and is reset to zero only in removeOutput. Unlike output,
   * it is not volatile.
   */
  @JvmField var sampleCount: Long = 0

  override fun prepare(
      audioRecorderConfig: AudioRecorderConfig,
      audioHandler: Handler,
      resultCallback: StateCallback2,
      resultCallbackHandler: Handler
  ) {
    // Will be ignoring the audioRecorderConfig.
    this.audioHandler = audioHandler
    // Success is posted rather than called directly, so the callback runs on
    // resultCallbackHandler's thread.
    resultCallbackHandler.post { resultCallback.onSuccess() }
  }

  override fun addOutput(
      recorderOutput: AudioPipelineRecorder.Output,
      audioPerfStats: AudioPerfStats,
      audioQualityStats: AudioQualityEstimator.Statistics,
      resultCallback: StateCallback2,
      resultCallbackHandler: Handler
  ) {
    // Will be ignoring audioPerfStats, audioQualityStats.
    this.output = recorderOutput
    resultCallbackHandler.post { resultCallback.onSuccess() }
  }

  override fun removeOutput(
      recorderOutput: AudioPipelineRecorder.Output,
      resultCallback: StateCallback2,
      resultCallbackHandler: Handler
  ) {
    // Clears the output whichever recorderOutput is passed, since only one output is held at a
    // time.
    this.output = null
    this.audioHandler = null
    this.sampleCount = 0
    resultCallbackHandler.post { resultCallback.onSuccess() }
  }

  override fun getMetadata(): MutableMap<String, String>? {
    return null
  }

}
