/*
 * Sends speakerphone changes straight to the system AudioManager and keeps no local state.
 */
package com.facebook.rtc.audiolite.audiomanager

import android.media.AudioManager

class SystemAudioManager(private val audioManager: AudioManager) : FbAudioManager {
    override fun setSpeakerphoneOn(on: Boolean) {
        audioManager.setSpeakerphoneOn(on)
    }
}
