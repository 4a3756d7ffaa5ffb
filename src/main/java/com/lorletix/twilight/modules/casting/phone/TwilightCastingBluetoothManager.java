package com.lorletix.twilight.modules.casting.phone;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import com.facebook.debug.log.BLog;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Follows the Bluetooth headset profile and its SCO audio link for the casting audio manager, and
 * asks it to update the audio device on every change.
 */
@SuppressLint("MissingPermission")
class TwilightCastingBluetoothManager {
  static final String TAG = "TwilightCastingBluetoothManager";
  private static final int SCO_TIMEOUT_MS = 4000;
  private static final int MAX_SCO_CONNECTION_ATTEMPTS = 2;

  enum State {
    UNINITIALIZED,
    HEADSET_UNAVAILABLE,
    HEADSET_AVAILABLE,
    SCO_DISCONNECTING,
    SCO_CONNECTING,
    SCO_CONNECTED
  }

  final Context context;
  final AudioManager audioManager;
  private final TwilightCastingAudioManager castingAudioManager;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable scoTimeout = this::onScoTimeout;
  State bluetoothState = State.UNINITIALIZED;
  int scoConnectionAttempts;
  @Nullable BluetoothAdapter bluetoothAdapter;
  @Nullable BluetoothHeadset bluetoothHeadset;
  @Nullable BluetoothDevice bluetoothDevice;
  final BluetoothProfile.ServiceListener bluetoothServiceListener = new BluetoothServiceListener();
  final BroadcastReceiver bluetoothHeadsetReceiver = new BluetoothHeadsetReceiver();

  TwilightCastingBluetoothManager(Context context, TwilightCastingAudioManager castingAudioManager) {
    this.context = context;
    this.castingAudioManager = castingAudioManager;
    this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
  }

  static void logBluetoothAdapterInfo(BluetoothAdapter adapter) {
    BLog.w(TAG, "BluetoothAdapter: enabled=%b, state=%s", adapter.isEnabled(), stateToString(adapter.getState()));
  }

  static String stateToString(int state) {
    switch (state) {
      case BluetoothAdapter.STATE_DISCONNECTED:
        return "DISCONNECTED";
      case BluetoothAdapter.STATE_CONNECTING:
        return "CONNECTING";
      case BluetoothAdapter.STATE_CONNECTED:
        return "CONNECTED";
      case BluetoothAdapter.STATE_DISCONNECTING:
        return "DISCONNECTING";
      case BluetoothAdapter.STATE_OFF:
        return "OFF";
      case BluetoothAdapter.STATE_TURNING_ON:
        return "TURNING_ON";
      case BluetoothAdapter.STATE_ON:
        return "ON";
      case BluetoothAdapter.STATE_TURNING_OFF:
        return "TURNING_OFF";
      default:
        return "INVALID";
    }
  }

  /**
   * Asks for the SCO link to the available headset; the result arrives as an audio-state broadcast
   * or, failing that, the timeout. Returns false when no headset is available or the attempts are
   * used up.
   */
  final boolean startScoAudio() {
    if (scoConnectionAttempts >= MAX_SCO_CONNECTION_ATTEMPTS) {
      BLog.e(TAG, "BT SCO connection fails - no more attempts");
      return false;
    }
    if (bluetoothState != State.HEADSET_AVAILABLE) {
      BLog.e(TAG, "BT SCO connection fails - no headset available");
      return false;
    }
    bluetoothState = State.SCO_CONNECTING;
    audioManager.startBluetoothSco();
    audioManager.setBluetoothScoOn(true);
    scoConnectionAttempts++;
    handler.postDelayed(scoTimeout, SCO_TIMEOUT_MS);
    return true;
  }

  final void stopScoAudio() {
    if (bluetoothState != State.SCO_CONNECTING && bluetoothState != State.SCO_CONNECTED) {
      return;
    }
    cancelPendingWork();
    audioManager.stopBluetoothSco();
    audioManager.setBluetoothScoOn(false);
    bluetoothState = State.SCO_DISCONNECTING;
  }

  /**
   * Reads the connected headset from the profile proxy: the first one becomes the device.
   */
  final void updateDevice() {
    if (bluetoothState == State.UNINITIALIZED || bluetoothHeadset == null) {
      return;
    }
    List<BluetoothDevice> devices = bluetoothHeadset.getConnectedDevices();
    if (devices.isEmpty()) {
      bluetoothDevice = null;
      bluetoothState = State.HEADSET_UNAVAILABLE;
    } else {
      bluetoothDevice = devices.get(0);
      bluetoothState = State.HEADSET_AVAILABLE;
    }
  }

  final void cancelPendingWork() {
    handler.removeCallbacks(scoTimeout);
  }

  private void onScoTimeout() {
    if (bluetoothState != State.SCO_CONNECTING || bluetoothHeadset == null) {
      return;
    }
    if (bluetoothDevice != null && bluetoothHeadset.isAudioConnected(bluetoothDevice)) {
      bluetoothState = State.SCO_CONNECTED;
      scoConnectionAttempts = 0;
    } else {
      BLog.e(TAG, "BT SCO failed to connect after timeout");
      stopScoAudio();
    }
    castingAudioManager.updateAudioDeviceState();
  }

  class BluetoothServiceListener implements BluetoothProfile.ServiceListener {
    @Override
    public void onServiceConnected(int profile, BluetoothProfile proxy) {
      if (profile != BluetoothProfile.HEADSET || bluetoothState == State.UNINITIALIZED) {
        return;
      }
      bluetoothHeadset = (BluetoothHeadset) proxy;
      castingAudioManager.updateAudioDeviceState();
    }

    @Override
    public void onServiceDisconnected(int profile) {
      if (profile != BluetoothProfile.HEADSET || bluetoothState == State.UNINITIALIZED) {
        return;
      }
      stopScoAudio();
      bluetoothHeadset = null;
      bluetoothDevice = null;
      bluetoothState = State.HEADSET_UNAVAILABLE;
      castingAudioManager.updateAudioDeviceState();
    }
  }

  class BluetoothHeadsetReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (bluetoothState == State.UNINITIALIZED) {
        return;
      }
      if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
        int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
        if (state == BluetoothProfile.STATE_CONNECTED) {
          scoConnectionAttempts = 0;
          castingAudioManager.updateAudioDeviceState();
        } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
          stopScoAudio();
          castingAudioManager.updateAudioDeviceState();
        }
      } else if (BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED.equals(intent.getAction())) {
        int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothHeadset.STATE_AUDIO_DISCONNECTED);
        if (state == BluetoothHeadset.STATE_AUDIO_CONNECTED) {
          cancelPendingWork();
          if (bluetoothState == State.SCO_CONNECTING) {
            bluetoothState = State.SCO_CONNECTED;
            scoConnectionAttempts = 0;
            castingAudioManager.updateAudioDeviceState();
          }
        } else if (state == BluetoothHeadset.STATE_AUDIO_DISCONNECTED && !isInitialStickyBroadcast()) {
          if (bluetoothState == State.SCO_CONNECTED) {
            bluetoothState = State.SCO_DISCONNECTING;
          }
          castingAudioManager.updateAudioDeviceState();
        }
      }
    }
  }
}
