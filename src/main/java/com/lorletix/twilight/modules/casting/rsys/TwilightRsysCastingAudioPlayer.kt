package com.lorletix.twilight.modules.casting.rsys

import X.Logger
import X.AudioDataPostTask
import X.AudioPipelineRecorder

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack

import androidx.annotation.VisibleForTesting

import com.facebook.proguard.annotations.DoNotStripAny

/**
 * A class that handles audio playback from casting sessions.
 *
 * Receives raw PCM audio data via [onGetAudioData] and plays it using AudioTrack.
 * If an [AudioPipelineRecorder] is set, the audio data is also posted to it.
 *
 * @property audioTrack The AudioTrack instance used for playback, configured with:
 *            - Sample rate: 48kHz
 *            - Mono channel
 *            - 16-bit PCM format
 * @property audioPipelineRecorder Receives the played audio frames, if set
 */
@DoNotStripAny
class TwilightRsysCastingAudioPlayer {

  companion object {
    const val TAG = "TwilightRsysCastingAudioPlayer"
    const val SAMPLE_RATE = 48000
    /**
     * 960 bytes of mono 16-bit PCM is 480 samples, which is 10 ms at 48 kHz.
     */
    const val BUFFER_SIZE_IN_BYTES = 960
  }

  var audioPipelineRecorder: AudioPipelineRecorder? = null

  @VisibleForTesting
  internal var audioTrack: AudioTrack? = AudioTrack(
    AudioManager.STREAM_MUSIC,
    SAMPLE_RATE,
    AudioFormat.CHANNEL_OUT_MONO,
    AudioFormat.ENCODING_PCM_16BIT,
    BUFFER_SIZE_IN_BYTES,
    AudioTrack.MODE_STREAM,
  )

  /**
   * Called to play the incoming audio data and to pass it on to the audio pipeline recorder.
   */
  fun onGetAudioData(data: ByteArray?, size: Int) {
    if (audioTrack == null) {
      return
    }

    try {
      // Playback starts on the first frame and restarts after stop(), so a stopped track resumes
      // when data arrives again.
      if (audioTrack?.playState != AudioTrack.PLAYSTATE_PLAYING) {
        audioTrack?.play()
      }
      // A null data array throws here; the handler below logs it and the frame is skipped.
      audioTrack?.write(data!!, 0, size)

      // Process the audio frame through AudioPipelineRecorder if available
      audioPipelineRecorder?.let { recorder ->
        if (recorder.handler != null && recorder.sink != null) {
          // The start time is read now, so the posted task gets the value current when this frame
          // was written.
          val recordingCopy = recorder.startTimeNanos
          recorder.handler?.post(AudioDataPostTask(recorder, data, size, recordingCopy))
        }
      }
    } catch (e: IllegalStateException) {
      // Catches an uninitialized or released track; one bad frame is logged and does not end the
      // stream.
      Logger.error(TAG, "AudioTrack is not in a valid state: ", e)
    } catch (e: Exception) {
      Logger.error(TAG, "Error in audio processing: ", e)
    }
  }

  /**
   * Called to stop playback of the audio data.
   */
  fun stop() {
    // No-op when the track is null.
    audioTrack?.stop()
  }
}
