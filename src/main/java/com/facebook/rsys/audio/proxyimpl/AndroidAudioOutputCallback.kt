/*
 * Forwards audio output changes from the RTC audio output manager to an AndroidAudioProxy. Each
 * AudioOutput is translated into its matching AudioOutputRoute. The last output seen is
 * remembered, so a repeated notification of the same output is dropped.
 */
package com.facebook.rsys.audio.proxyimpl

import com.facebook.rsys.audio.gen.AudioOutputRoute
import com.facebook.rtc.audiolite.api.AudioOutput
import com.facebook.rtc.audiolite.api.RtcAudioOutputManager

class AndroidAudioOutputCallback(private val audioProxy: AndroidAudioProxy) :
    RtcAudioOutputManager.Callback {
  private var currentOutput: AudioOutput? = null

  override fun onAudioOutputChanged(audioOutput: AudioOutput?) {
    // The identity check also covers null, so a second null in a row does not report NONE again.
    if (audioOutput === currentOutput) {
      return
    }

    currentOutput = audioOutput

    val audioOutputRoute =
        when (audioOutput) {
          // A null output means there is no active route and maps to NONE.
          null -> AudioOutputRoute.NONE
          AudioOutput.EARPIECE -> AudioOutputRoute.EARPIECE
          AudioOutput.HEADSET -> AudioOutputRoute.HEADSET
          AudioOutput.BLUETOOTH -> AudioOutputRoute.BLUETOOTH
          AudioOutput.SPEAKERPHONE -> AudioOutputRoute.SPEAKERPHONE
          else -> throw IllegalArgumentException("Unhandled audioOutput: ${audioOutput.name}")
        }

    audioProxy.onAudioRouteChanged(audioOutputRoute)
  }

  companion object
}
