/*
 * Keeps a cached speakerphone flag in step with the platform AudioManager. setSpeakerphoneOn
 * writes both the system and the flag. On API 29 and up, a runtime broadcast receiver refreshes
 * the flag whenever the system reports a speakerphone change. The device list and wired headset
 * flag are internal, so FbAudioManagerAudioDeviceCallback can update them.
 */
package com.facebook.rtc.audiolite.audiomanager

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import com.facebook.common.android.runtimereceivercompat.RuntimeReceiverCompat

/**
 * Wraps the Android AudioManager and tracks the speakerphone state and the available audio
 * devices. State-changing methods are synchronized.
 */
class FbAudioManager(internal val audioManager: AudioManager) {

  /**
   * Stops the same receiver from being registered twice, or from being unregistered when it was
   * never registered. It is read and written only inside the synchronized register and unregister
   * methods, so those calls should pair on the same Context.
   */
  private var receiverRegistered = false

  private var speakerphoneOn = false

  /**
   * Starts empty and is replaced by a new list on each change rather than mutated in place.
   */
  internal var audioDevices: List<AudioDeviceInfo> = ArrayList<AudioDeviceInfo>()
  internal var wiredHeadsetPresent = false

  @SuppressLint("BadSuperClassBroadcastReceiver.SecureBroadcastReceiver")
  inner class SpeakerphoneChangedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      // The handler reads the current value back from the AudioManager rather than from the
      // intent.
      val isSpeakerphoneOn = audioManager.isSpeakerphoneOn
      updateSpeakerphoneState(isSpeakerphoneOn)
    }
  }

  private val speakerphoneReceiver: BroadcastReceiver = SpeakerphoneChangedReceiver()

  @TargetApi(Build.VERSION_CODES.M)
  @JvmField
  var audioDeviceCallback: AudioDeviceCallback? = null

  @Synchronized
  fun setSpeakerphoneOn(on: Boolean) {
    audioManager.setSpeakerphoneOn(on)
    speakerphoneOn = on
  }

  @Synchronized
  internal fun updateSpeakerphoneState(isSpeakerphoneOn: Boolean) {
    speakerphoneOn = isSpeakerphoneOn
  }

  @Synchronized
  @TargetApi(Build.VERSION_CODES.Q)
  fun registerSpeakerphoneReceiver(context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !receiverRegistered) {
      // Seeding the flag before listening keeps a change made before registration from being
      // missed.
      speakerphoneOn = audioManager.isSpeakerphoneOn
      val intentFilter = IntentFilter(AudioManager.ACTION_SPEAKERPHONE_STATE_CHANGED)
      RuntimeReceiverCompat.registerReceiver(context, speakerphoneReceiver, intentFilter)
      receiverRegistered = true
    }
  }

  @Synchronized
  @TargetApi(Build.VERSION_CODES.Q)
  fun unregisterSpeakerphoneReceiver(context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && receiverRegistered) {
      context.unregisterReceiver(speakerphoneReceiver)
      receiverRegistered = false
    }
  }
}
