/*
 * Mirrors AudioDeviceCallback events into the FbAudioManager it was built with. Output devices
 * (sinks) are appended to or dropped from its audioDevices list, and wired headphones or headsets
 * set or clear wiredHeadsetPresent. Each update assigns a new list, so a reader holding the old
 * list sees no change under it.
 */
package com.facebook.rtc.audiolite.audiomanager

import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo

/**
 * Keeps the audio device list and the wired headset state of an FbAudioManager in sync with
 * AudioDeviceCallback events.
 */
class FbAudioManagerAudioDeviceCallback(private val fbAudioManager: FbAudioManager) :
    AudioDeviceCallback() {
  override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>) {
    super.onAudioDevicesAdded(addedDevices)
    addedDevices.forEach { device ->
      if (device.isSink) {
        fbAudioManager.audioDevices = fbAudioManager.audioDevices.plus(device)
      }
      // The wired check runs for every device, not only sinks.
      if (device.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
          device.type == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
        fbAudioManager.wiredHeadsetPresent = true
      }
    }
  }

  override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>) {
    super.onAudioDevicesRemoved(removedDevices)
    removedDevices.forEach { device ->
      if (device.isSink) {
        // minus drops the first element equal to the device; an absent device leaves the list
        // unchanged.
        fbAudioManager.audioDevices = fbAudioManager.audioDevices.minus(device)
      }
      if (device.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
          device.type == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
        fbAudioManager.wiredHeadsetPresent = false
      }
    }
  }
}
