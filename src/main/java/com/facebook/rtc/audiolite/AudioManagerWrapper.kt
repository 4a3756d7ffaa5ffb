/*
 * Keeps a running list of connected audio output devices and a flag for wired headset presence. An
 * AudioDeviceCallback updates both on the main thread as devices are added or removed.
 * initAudioDeviceCallback must be called with an AudioManager before either field changes; until
 * then they hold an empty list and false. Both fields are public vars that only the callback
 * writes, so readers see the latest main-thread update.
 */
package com.facebook.rtc.audiolite

import android.annotation.TargetApi
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper

/** Tracks the connected output audio devices and whether a wired headset is connected,
 *  using an [AudioDeviceCallback] registered on the [AudioManager]. */
class AudioManagerWrapper {
    var wiredHeadsetConnected = false
    var outputDevices: List<AudioDeviceInfo> = mutableListOf()

    @TargetApi(Build.VERSION_CODES.M)
    private var audioDeviceCallback: AudioDeviceCallback? = null

    @TargetApi(Build.VERSION_CODES.M)
    fun initAudioDeviceCallback(audioManager: AudioManager) {
        // The null check makes repeat calls do nothing, so each instance registers at most one
        // callback. Below API level M nothing is registered and the fields keep their defaults.
        if (audioDeviceCallback == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            audioDeviceCallback =
                object : AudioDeviceCallback() {
                    override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>) {
                        super.onAudioDevicesAdded(addedDevices)
                        addedDevices.forEach {
                            if (it.isSink) {
                                // The list is replaced with a new one rather than mutated, so a
                                // list a caller already took from outputDevices does not change.
                                // isSink limits it to output devices.
                                outputDevices = outputDevices + it
                            }
                            if (it.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                                it.type == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                                wiredHeadsetConnected = true
                            }
                        }
                    }

                    override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>) {
                        super.onAudioDevicesRemoved(removedDevices)
                        removedDevices.forEach {
                            if (it.isSink) {
                                outputDevices = outputDevices - it
                            }
                            if (it.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                                it.type == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                                wiredHeadsetConnected = false
                            }
                        }
                    }
                }.also {
                    // Passing a Handler on the main looper makes both callback methods run on the
                    // main thread.
                    audioManager.registerAudioDeviceCallback(it, Handler(Looper.getMainLooper()))
                }
        }
    }
}
