package com.facebook.rtc.audiolite

import androidx.annotation.VisibleForTesting
import com.facebook.rtc.audiolite.api.RtcAudioOutputManager
import com.facebook.rtc.audiolite.audiohandler.LoggingDelegate
import com.facebook.rtc.audiolite.audiohandler.RtcAudioFocusHandler

/**
 * AndroidAudioManager is the audio manager for the Android platform. It holds audio state such as
 * focus handling, speaker state, mute state, and Bluetooth state.
 *
 * @property audioOutputManager The manager for handling audio outputs.
 * @property audioFocusHandler The handler for managing audio focus requests.
 * @property isSpeakerOn Indicates whether the speaker is on.
 * @property isBluetoothOn Indicates whether Bluetooth is enabled.
 */
public class AndroidAudioManager
/**
 * The constructor is internal, so code outside this module cannot create instances directly.
 */
@VisibleForTesting
internal constructor(
    internal val audioOutputManager: RtcAudioOutputManager,
    internal val audioFocusHandler: RtcAudioFocusHandler?,
    private val loggingDelegate: LoggingDelegate,
) {
  // These are plain flags with no locking, and all start false. Nothing here keeps them in step
  // with audioOutputManager.
  public var isSpeakerOn: Boolean = false
  public var isMuted: Boolean = false
  public var isBluetoothOn: Boolean = false

  public companion object
}
