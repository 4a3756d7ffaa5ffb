/*
 * Picks and applies the phone's audio route for a casting session. start() records the current
 * audio mode, speakerphone and mute settings. It then switches to communication mode, sets up
 * Bluetooth headset monitoring through the shared TwilightCastingBluetoothManager fields, and
 * registers a wired-headset plug receiver. updateAudioDeviceState() is the single recompute step.
 * It rebuilds the available-device set, starts or stops Bluetooth SCO, chooses Bluetooth SCO over
 * a wired headset over the default speaker, applies the choice and notifies the AudioManagerEvents
 * listener. The plug receiver changes wiredHeadsetConnected and calls that same recompute.
 */
package com.lorletix.twilight.modules.casting.phone;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Process;

import com.facebook.debug.log.BLog;

import java.util.HashSet;
import java.util.Set;

/**
 * Manages audio routing between speaker phone, earpiece, wired headset and Bluetooth headset.
 */
public class TwilightCastingAudioManager {
  static final String TAG = TwilightCastingAudioManager.class.getSimpleName();

  final Context context;

  /**
   * Only start() changes this, setting RUNNING. A second start() while RUNNING is rejected.
   */
  AudioManagerState state = AudioManagerState.UNINITIALIZED;

  AudioManager audioManager;

  /**
   * Pre-session values captured in start(). MODE_INVALID means start() has not run yet.
   */
  int savedAudioMode = AudioManager.MODE_INVALID;
  boolean savedSpeakerphoneOn = false;
  boolean savedMicrophoneMute = false;
  boolean wiredHeadsetConnected = false;

  // Contains the currently selected audio device.
  // A connected Bluetooth SCO link wins over a wired headset, which wins
  // over the default device.
	private AudioDevice selectedAudioDevice = AudioDevice.NONE;
  // Audio device requested by the user; NONE when there is no request.
	private AudioDevice userSelectedAudioDevice = AudioDevice.NONE;
  // Contains a list of available audio devices. A Set collection is used to
  // avoid duplicate elements.
  private Set<AudioDevice> availableAudioDevices =
          new HashSet<AudioDevice>();
  // Reference to receiver for audio events
  private AudioManagerEvents audioManagerEvents;
  // Device used when neither Bluetooth SCO nor a wired headset is connected.
  private AudioDevice defaultAudioDevice = AudioDevice.SPEAKER_PHONE;
  // Handles all tasks related to Bluetooth headset devices.
  final TwilightCastingBluetoothManager bluetoothManager;

  /**
   * Registered at the end of start() for ACTION_HEADSET_PLUG.
   */
  BroadcastReceiver wiredHeadsetReceiver;

  /**
   * Construction.
   */
  static TwilightCastingAudioManager create(Context context) {
    return new TwilightCastingAudioManager(context);
  }

  /**
   * Private so instances come only from create(). The Bluetooth manager receives this instance at
   * construction.
   */
  private TwilightCastingAudioManager(Context context) {
    this.context = context;
    audioManager = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
    this.bluetoothManager = new TwilightCastingBluetoothManager(context, this);
    this.wiredHeadsetReceiver = new WiredHeadsetReceiver();
  }

  @SuppressLint("WrongConstant")
  public final void start(AudioManagerEvents audioManagerEvents) {
    // Any state other than RUNNING, including UNINITIALIZED, lets start() proceed.
    if (this.state == AudioManagerState.RUNNING) {
      BLog.e(TAG, "AudioManager is already active");
      return;
    }
    this.audioManagerEvents = audioManagerEvents;
    this.state = AudioManagerState.RUNNING;
    // The snapshot is taken before setMode and setMicrophoneMute below, so it holds the settings
    // from before the session.
    this.savedAudioMode = this.audioManager.getMode();
    this.savedSpeakerphoneOn = this.audioManager.isSpeakerphoneOn();
    this.savedMicrophoneMute = this.audioManager.isMicrophoneMute();

    // Detect if we have a wired headset
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      this.wiredHeadsetConnected = false;
      // On API 23 and later, the first input device of type wired headset or USB device marks a
      // wired headset as connected. Older versions fall back to isWiredHeadsetOn().
      AudioDeviceInfo[] devices =
              audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);
      for (AudioDeviceInfo info : devices) {
        int deviceType = info.getType();
        if (deviceType == AudioDeviceInfo.TYPE_WIRED_HEADSET
                || deviceType == AudioDeviceInfo.TYPE_USB_DEVICE) {
          this.wiredHeadsetConnected = true;
          break;
        }
      }
    } else {
      this.wiredHeadsetConnected = this.audioManager.isWiredHeadsetOn();
    }

    // Communication mode is set and the microphone unmuted before any device is chosen, so routing
    // applies to the call-style stream.
    this.audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    this.setMicrophoneMute(false);

    // Clears selections from any earlier session, so the first updateAudioDeviceState() compares
    // against NONE and an empty set and always applies a device.
    this.userSelectedAudioDevice = AudioDevice.NONE;
    this.selectedAudioDevice = AudioDevice.NONE;
    this.availableAudioDevices.clear();

    // Start Bluetooth if supported by the device.
    TwilightCastingBluetoothManager bluetoothManager = this.bluetoothManager;
    // A result of 0 is PackageManager.PERMISSION_GRANTED. Without the permission, Bluetooth stays
    // UNINITIALIZED and is never offered as a device.
    if (bluetoothManager.context.checkPermission(
            "android.permission.BLUETOOTH", Process.myPid(), Process.myUid()) == 0) {
      // Bluetooth setup runs only from UNINITIALIZED. The state leaves UNINITIALIZED only in the
      // successful profile-proxy branch below, so any failure leaves it UNINITIALIZED for a later
      // attempt.
      if (bluetoothManager.bluetoothState == TwilightCastingBluetoothManager.State.UNINITIALIZED) {
        bluetoothManager.scoConnectionAttempts = 0;

        bluetoothManager.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothManager.bluetoothAdapter == null) {
          BLog.w(TwilightCastingBluetoothManager.TAG, "Device does not support Bluetooth");
        } else {
          if (bluetoothManager.audioManager.isBluetoothScoAvailableOffCall()) {
            TwilightCastingBluetoothManager.logBluetoothAdapterInfo(bluetoothManager.bluetoothAdapter);
            // Profile 1 is the Bluetooth headset profile.
            boolean bluetoothProxy =
                    bluetoothManager.bluetoothAdapter.getProfileProxy(
                            bluetoothManager.context, bluetoothManager.bluetoothServiceListener, 1);
            if (!bluetoothProxy) {
              BLog.e(TwilightCastingBluetoothManager.TAG, "BluetoothAdapter.getProfileProxy(HEADSET) failed");
            } else {
              IntentFilter intentFilter = new IntentFilter();
              intentFilter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
              intentFilter.addAction("android.bluetooth.headset.profile.action.AUDIO_STATE_CHANGED");
              BroadcastReceiver broadcastReceiver = bluetoothManager.bluetoothHeadsetReceiver;
              bluetoothManager.context.registerReceiver(broadcastReceiver, intentFilter);
              TwilightCastingBluetoothManager.stateToString(
                      bluetoothManager.bluetoothAdapter.getProfileConnectionState(1));
              // Starts as unavailable until the headset receiver or service listener reports a
              // headset.
              bluetoothManager.bluetoothState = TwilightCastingBluetoothManager.State.HEADSET_UNAVAILABLE;
            }
          } else {
            BLog.e(TwilightCastingBluetoothManager.TAG, "Bluetooth SCO audio is not available off call");
          }
        }
      } else {
        BLog.w(TwilightCastingBluetoothManager.TAG, "Invalid BT state");
      }
    } else {
      BLog.w(TwilightCastingBluetoothManager.TAG,
              "Process (pid=" + Process.myPid() + ") lacks BLUETOOTH permission");
    }

    // Runs before the plug receiver is registered, so the first device choice uses the headset
    // state detected above.
    updateAudioDeviceState();

    // ACTION_HEADSET_PLUG is a sticky broadcast, so registering can deliver the last plug state at
    // once and trigger another recompute.
    context.registerReceiver(this.wiredHeadsetReceiver,
             new IntentFilter(Intent.ACTION_HEADSET_PLUG));
  }

  /**
   * Precondition: availableAudioDevices must already contain the device, or an AssertionError is
   * thrown. Speakerphone is turned on only for SPEAKER_PHONE, and every other listed device turns
   * it off.
   */
  private void setAudioDeviceInternal(AudioDevice device) {
    if (!availableAudioDevices.contains(device)) {
      throw new AssertionError("Device not found: ".concat(String.valueOf(device)));
    }
    switch (device) {
      case SPEAKER_PHONE:
        setSpeakerphoneOn(true);
        break;
      case EARPIECE:
        setSpeakerphoneOn(false);
        break;
      case WIRED_HEADSET:
        setSpeakerphoneOn(false);
        break;
      case BLUETOOTH:
        setSpeakerphoneOn(false);
        break;
      default:
        BLog.e(TAG, "Invalid audio device selection");
        break;
    }
    selectedAudioDevice = device;
  }

  /**
   * Skips the system call when the speakerphone is already in the requested state.
   * setMicrophoneMute below follows the same rule.
   */
  final void setSpeakerphoneOn(boolean on) {
    boolean wasOn = audioManager.isSpeakerphoneOn();
    if (wasOn == on) {
      return;
    }
    this.audioManager.setSpeakerphoneOn(on);
  }
  final void setMicrophoneMute(boolean on) {
    boolean wasMuted = audioManager.isMicrophoneMute();
    if (wasMuted == on) {
      return;
    }
    this.audioManager.setMicrophoneMute(on);
  }

  /**
   * Returns false when there is no PackageManager, so EARPIECE is then never offered.
   */
  private boolean hasTelephonySystemFeature() {
    return context.getPackageManager() != null
            ? context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
            : false;
  }


/** Called when audio device (re)configuration needed. */
  public final void updateAudioDeviceState() {
    // Update selection of an audio device.
    stopBluetoothScoIfNeeded();
    // Rebuilds the available set first, since the SCO decisions and setAudioDeviceInternal's
    // precondition depend on it. The flag also forces a listener callback when only the set
    // changed and the selected device did not.
    boolean shouldForceAvailDevUpdate = updateAvailableDevices();

    // Make sure userSelectedAudioDevice or selectedAudioDevice does not contain illegal states
    fixUserSelectedDevice();

    // Check if Bluetooth SCO needs to be started or stopped based on what the user has
    // picked
    boolean shouldStartBluetoothSco =
            (bluetoothManager.bluetoothState == TwilightCastingBluetoothManager.State.HEADSET_AVAILABLE)
                    && (userSelectedAudioDevice == AudioDevice.NONE
                    || userSelectedAudioDevice == AudioDevice.BLUETOOTH);

    // Stopping and starting exclude each other because they need different user selections.
    // Stopping happens only when the user picked a non-Bluetooth device while SCO is connected or
    // connecting.
    boolean shouldStopBluetoothSco =
            (bluetoothManager.bluetoothState == TwilightCastingBluetoothManager.State.SCO_CONNECTED
                    || bluetoothManager.bluetoothState == TwilightCastingBluetoothManager.State.SCO_CONNECTING)
                    && userSelectedAudioDevice != AudioDevice.NONE
                    && userSelectedAudioDevice != AudioDevice.BLUETOOTH;

    if (shouldStopBluetoothSco) {
      bluetoothManager.stopScoAudio();
      bluetoothManager.updateDevice();
    }
    // If SCO could not be started, Bluetooth is no longer offered as a device.
    if (shouldStartBluetoothSco && !shouldStopBluetoothSco && !bluetoothManager.startScoAudio()) {
      availableAudioDevices.remove(AudioDevice.BLUETOOTH);
      shouldForceAvailDevUpdate = true;
    }

    AudioDevice newAudioDevice = selectedAudioDevice;

    // Priority example: a wired headset is plugged in and Bluetooth is HEADSET_AVAILABLE but not
    // SCO_CONNECTED. The result is WIRED_HEADSET. Once SCO reaches SCO_CONNECTED, the next
    // recompute picks BLUETOOTH.
    if (bluetoothManager.bluetoothState == TwilightCastingBluetoothManager.State.SCO_CONNECTED) {
      newAudioDevice = AudioDevice.BLUETOOTH;
    } else if (wiredHeadsetConnected) {
      newAudioDevice = AudioDevice.WIRED_HEADSET;
    } else {
      newAudioDevice = defaultAudioDevice;
    }
    // The device is applied and the listener notified only when the selection or the device set
    // changed. A recompute with nothing new does neither.
    if (newAudioDevice != selectedAudioDevice || shouldForceAvailDevUpdate) {
      setAudioDeviceInternal(newAudioDevice);
      if (audioManagerEvents != null) {
        audioManagerEvents.onAudioDeviceChanged(selectedAudioDevice, availableAudioDevices);
      }
    }
  }

  /**
   * Keep user selected audio device consistent with the current available
   * audio devices in case of unexpected states.
   */
  private void fixUserSelectedDevice() {
    // Clears a Bluetooth pick once the headset is gone. A speakerphone pick moves to the wired
    // headset while one is connected, and moves back to the speakerphone when it is unplugged.
    if (bluetoothManager.bluetoothState == TwilightCastingBluetoothManager.State.HEADSET_UNAVAILABLE
            && userSelectedAudioDevice == AudioDevice.BLUETOOTH) {
      userSelectedAudioDevice = AudioDevice.NONE;
    }
    if (wiredHeadsetConnected && userSelectedAudioDevice == AudioDevice.SPEAKER_PHONE) {
      userSelectedAudioDevice = AudioDevice.WIRED_HEADSET;
    }
    if (!wiredHeadsetConnected && userSelectedAudioDevice == AudioDevice.WIRED_HEADSET) {
      userSelectedAudioDevice = AudioDevice.SPEAKER_PHONE;
    }
  }

  /**
   * Asks the Bluetooth manager to refresh via updateDevice() whenever no SCO link is connected or
   * connecting.
   */
  private void stopBluetoothScoIfNeeded() {
    // Stop BT SCO connection with remote device if needed.
    if (bluetoothManager.bluetoothState == TwilightCastingBluetoothManager.State.HEADSET_AVAILABLE
            || bluetoothManager.bluetoothState == TwilightCastingBluetoothManager.State.HEADSET_UNAVAILABLE
            || bluetoothManager.bluetoothState == TwilightCastingBluetoothManager.State.SCO_DISCONNECTING) {
      bluetoothManager.updateDevice();
    }
  }

  /**
   * BLUETOOTH is listed from HEADSET_AVAILABLE through SCO_CONNECTED. A wired headset replaces
   * both speaker and earpiece. Example: no headset on a phone with telephony gives {SPEAKER_PHONE,
   * EARPIECE}.
   */
  private boolean updateAvailableDevices() {
    Set<AudioDevice> newAudioDevices = new HashSet<>();

    // Bluetooth is available while a headset is present or SCO is connecting or connected.
    if (bluetoothManager.bluetoothState == TwilightCastingBluetoothManager.State.SCO_CONNECTED
            || bluetoothManager.bluetoothState == TwilightCastingBluetoothManager.State.SCO_CONNECTING
            || bluetoothManager.bluetoothState == TwilightCastingBluetoothManager.State.HEADSET_AVAILABLE) {
      newAudioDevices.add(AudioDevice.BLUETOOTH);
    }

    // Check if the Android Device has a Wired Headset Connected externally
    if (wiredHeadsetConnected) {
      newAudioDevices.add(AudioDevice.WIRED_HEADSET);
    } else {
      // We do not have Wired Headset
      newAudioDevices.add(AudioDevice.SPEAKER_PHONE);
      if (hasTelephonySystemFeature()) {
        newAudioDevices.add(AudioDevice.EARPIECE);
      }
    }

    // The new set replaces the old one rather than changing it in place. The return value is true
    // only when the contents differ.
    boolean audioDeviceSetUpdated = !availableAudioDevices.equals(newAudioDevices);
    // Update the current set of available audio devices.
    availableAudioDevices = newAudioDevices;
    return audioDeviceSetUpdated;
  }

  class WiredHeadsetReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      int state = intent.getIntExtra("state", 0);
      int microphone = intent.getIntExtra("microphone", 0);
      String name = intent.getStringExtra("name");

      String action = intent.getAction();
      boolean isInitialStickyBroadcast = isInitialStickyBroadcast();
      // A "state" extra of 1 marks the headset as connected. Any other value, including a missing
      // extra (default 0), marks it as disconnected before the full recompute.
      wiredHeadsetConnected = state == 1;
      updateAudioDeviceState();
    }
  }

  /**
   * NONE means no device is selected, or the user has made no request.
   */
  public static enum AudioDevice {
    SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, BLUETOOTH, NONE;
    private AudioDevice() {
    }
  }

  public interface AudioManagerEvents {
    void onAudioDeviceChanged(
            TwilightCastingAudioManager.AudioDevice selectedDevice, Set<AudioDevice> availableDevices);
  }

  // Possible states for the audio manager.
  public static enum AudioManagerState {
    /**
     * The code shown only ever changes the state from UNINITIALIZED to RUNNING.
     */
    UNINITIALIZED,
    PREINITIALIZED,
    RUNNING;

    private AudioManagerState() {
    }
  }
}
