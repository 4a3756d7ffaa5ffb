package com.facebook.cameracore.audio.common

import android.os.Handler
import com.facebook.onecamera.components.errorhandling.StateCallback2

/** A source of recorded audio that hands its buffers to one output at a time. */
interface AudioPipelineRecorder {
  /** Receives recorded PCM buffers; timestamp is the buffer's capture time. */
  interface Output {
    fun onAudioData(data: ByteArray, length: Int, timestamp: Long)
  }

  fun prepare(
      audioRecorderConfig: AudioRecorderConfig,
      audioHandler: Handler,
      resultCallback: StateCallback2,
      resultCallbackHandler: Handler
  )

  fun addOutput(
      recorderOutput: Output,
      audioPerfStats: AudioPerfStats,
      audioQualityStats: AudioQualityEstimator.Statistics,
      resultCallback: StateCallback2,
      resultCallbackHandler: Handler
  )

  fun removeOutput(
      recorderOutput: Output,
      resultCallback: StateCallback2,
      resultCallbackHandler: Handler
  )

  fun getMetadata(): MutableMap<String, String>?
}
