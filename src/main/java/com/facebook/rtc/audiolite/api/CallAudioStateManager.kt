package com.facebook.rtc.audiolite.api

import android.bluetooth.BluetoothDevice

/**
 * CallAudioStateManager returns the current call audio state and the available Bluetooth devices.
 */
public interface CallAudioStateManager {
  public fun getAudioState(): Int

  /**
   * Both the collection and its elements may be null; callers must check.
   */
  public fun getBluetoothDevices(): Collection<BluetoothDevice?>?
}
