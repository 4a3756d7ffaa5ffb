/*
 * Mirrors the system speakerphone state in a local flag. Every write goes to the AudioManager
 * first and then to the flag, and a broadcast receiver refreshes the flag when the system
 * announces a speakerphone change. registerReceiver seeds the flag and starts listening, and
 * unregisterReceiver stops it. Every method that writes the flag or the registration state is
 * synchronized on the instance.
 */
package com.facebook.rtc.audiolite.audiomanager

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build

/**
 * Provide a locally cached `speakerphoneOn` flag combined with the AudioManager.
 *
 * The cached state is updated on every write and kept in sync by SpeakerphoneChangedReceiver
 * when the system reports a speakerphone state change.
 */
@TargetApi(Build.VERSION_CODES.Q)
class FbCachedAudioManager(private val audioManager: AudioManager) :
    FbAudioManager {

    private var speakerphoneOn: Boolean = false

    /**
     * Guards registerReceiver and unregisterReceiver, so the receiver is never registered twice or
     * unregistered while absent.
     */
    private var registered = false

    private val speakerphoneReceiver: BroadcastReceiver = SpeakerphoneChangedReceiver()

    @Synchronized
    override fun setSpeakerphoneOn(on: Boolean) {
        audioManager.setSpeakerphoneOn(on)
        // immediately update local cached state
        speakerphoneOn = on
    }

    @Synchronized
    private fun onSpeakerphoneChanged(on: Boolean) {
        speakerphoneOn = on
    }

    @Synchronized
    fun registerReceiver(context: Context) {
        if (!registered) {
            // Seeding the flag before registering keeps it in line with the system even if no
            // change broadcast ever arrives.
            speakerphoneOn = audioManager.isSpeakerphoneOn()
            context.registerReceiver(
                    speakerphoneReceiver,
                    IntentFilter("android.media.action.SPEAKERPHONE_STATE_CHANGED"))
            registered = true
        }
    }

    @Synchronized
    fun unregisterReceiver(context: Context) {
        if (registered) {
            context.unregisterReceiver(speakerphoneReceiver)
            registered = false
        }
    }

    @SuppressLint("BadSuperClassBroadcastReceiver.SecureBroadcastReceiver")
    inner class SpeakerphoneChangedReceiver() : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The intent's extras are ignored; the receiver re-queries the AudioManager so the
            // flag takes the current system value.
            val speakerphoneOn = audioManager.isSpeakerphoneOn()
            this@FbCachedAudioManager.onSpeakerphoneChanged(speakerphoneOn)
        }
    }
}
