/*
 * Delivers one audio buffer to the recorder's attached output and adds the buffer's duration,
 * computed from its byte length at fixed parameters, to the recorder's sampleCount. If no output
 * is attached, nothing happens.
 */
package com.facebook.cameracore.audio.webRTCaudiorecorder

import com.facebook.cameracore.audio.common.AudioUtils

class InputDataRunnable(
  private val recorder: WebRTCAudioPipelineRecorder,
  private val data: ByteArray,
  private val length: Int,
  private val timestamp: Long
) : Runnable {

  override fun run() {
    recorder.output?.let {
      it.onAudioData(data, length, timestamp)
      recorder.sampleCount += AudioUtils.getDurationFromBytes(length, 2, 48_000L /* fixed value */, 1 /* fixed value */)
    }
  }
}
