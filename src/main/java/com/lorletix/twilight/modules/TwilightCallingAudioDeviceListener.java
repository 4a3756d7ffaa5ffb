/*
 * Watches audio device add and remove events. After each event it rescans every device and picks
 * one primary and one secondary device type from preference sets, falling back to built-in devices
 * when no preferred one is present. The chosen pair is compared with the last one, and on a change
 * the callback's onRouteChanged receives the secondary type. onAudioDeviceChanged then follows for
 * every add or remove event, whether or not the route changed. Both calls are skipped while
 * callback is null.
 */
package com.lorletix.twilight.modules;

import static android.media.AudioDeviceInfo.TYPE_BLE_HEADSET;
import static android.media.AudioDeviceInfo.TYPE_BLE_SPEAKER;
import static android.media.AudioDeviceInfo.TYPE_BLUETOOTH_A2DP;
import static android.media.AudioDeviceInfo.TYPE_BLUETOOTH_SCO;
import static android.media.AudioDeviceInfo.TYPE_BUILTIN_EARPIECE;
import static android.media.AudioDeviceInfo.TYPE_BUILTIN_MIC;
import static android.media.AudioDeviceInfo.TYPE_BUILTIN_SPEAKER;
import static android.media.AudioDeviceInfo.TYPE_BUILTIN_SPEAKER_SAFE;
import static android.media.AudioDeviceInfo.TYPE_USB_HEADSET;
import static android.media.AudioDeviceInfo.TYPE_WIRED_HEADPHONES;
import static android.media.AudioDeviceInfo.TYPE_WIRED_HEADSET;
import static android.media.AudioManager.GET_DEVICES_ALL;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.Collections;
import java.util.HashSet;

@RequiresApi(api = Build.VERSION_CODES.M)
public class TwilightCallingAudioDeviceListener extends AudioDeviceCallback {

    @Nullable Callback callback;
    final AudioManager audioManager;
    /**
     * Preferred types for the primary slot. The built-in mic fallback is kept separately in
     * fallbackPrimaryTypes.
     */
    private final HashSet<Integer> primaryTypes = new HashSet<>();
    private final HashSet<Integer> secondaryTypes = new HashSet<>();
    private final HashSet<Integer> fallbackPrimaryTypes = new HashSet<>();
    private final HashSet<Integer> fallbackSecondaryTypes = new HashSet<>();

    /**
     * 0 means no matching device was found. Starting from 0 makes the first scan that finds any
     * listed device report a change.
     */
    private int lastPrimaryType = 0;
    private int lastSecondaryType = 0;

    TwilightCallingAudioDeviceListener(AudioManager audioManager) {
        this.audioManager = audioManager;
        Collections.addAll(
                this.primaryTypes,
                TYPE_WIRED_HEADSET,
                TYPE_BLUETOOTH_A2DP,
                TYPE_BLUETOOTH_SCO);
        Collections.addAll(
                this.secondaryTypes,
                TYPE_WIRED_HEADSET,
                TYPE_WIRED_HEADPHONES,
                TYPE_BLUETOOTH_A2DP,
                TYPE_BLUETOOTH_SCO);
        Collections.addAll(
                this.fallbackPrimaryTypes,
                TYPE_BUILTIN_MIC);
        Collections.addAll(
                this.fallbackSecondaryTypes,
                TYPE_BUILTIN_SPEAKER,
                TYPE_BUILTIN_EARPIECE);

        // USB headset constants exist from API 26 and BLE ones from API 31, so these types join
        // the sets only where the platform defines them.
        if (Build.VERSION.SDK_INT >= 26) {
            Collections.addAll(
                    this.primaryTypes, TYPE_USB_HEADSET);
            Collections.addAll(
                    this.secondaryTypes, TYPE_USB_HEADSET);
        }
        if (Build.VERSION.SDK_INT >= 31) {
            Collections.addAll(
                    this.primaryTypes, TYPE_BLE_HEADSET);
            Collections.addAll(
                    this.secondaryTypes, TYPE_BLE_HEADSET, TYPE_BLE_SPEAKER);
            Collections.addAll(
                    this.fallbackSecondaryTypes, TYPE_BUILTIN_SPEAKER_SAFE);
        }
    }

    @Override
    public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        this.updateAudioDevice();
        if (this.callback != null) {
            callback.onAudioDeviceChanged();
        }
    }

    @Override
    public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        this.updateAudioDevice();
        if (this.callback != null) {
            callback.onAudioDeviceChanged();
        }
    }

    private void updateAudioDevice() {
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }

        boolean changed = false;
        AudioDeviceInfo[] devices = audioManager.getDevices(GET_DEVICES_ALL);
        int primaryType = 0;
        int secondaryType = 0;
        // Later matches overwrite earlier ones, so the last matching device in getDevices order
        // wins. A preferred device seen after a fallback also replaces it: [BUILTIN_MIC,
        // WIRED_HEADSET] gives primary WIRED_HEADSET, and so does [WIRED_HEADSET, BUILTIN_MIC].
        for (AudioDeviceInfo device : devices) {
            if (this.primaryTypes.contains(device.getType())) {
                primaryType = device.getType();
            }
            if (this.secondaryTypes.contains(device.getType())) {
                secondaryType = device.getType();
            }

            // Built-in devices only count when no preferred device has been seen yet.
            if (primaryType == 0 && this.fallbackPrimaryTypes.contains(device.getType())) {
                primaryType = device.getType();
            }
            if (secondaryType == 0 && this.fallbackSecondaryTypes.contains(device.getType())) {
                secondaryType = device.getType();
            }
        }

        // A change in either slot counts, yet only the secondary type is reported. A primary-only
        // change therefore still fires onRouteChanged, with an unchanged value.
        if (this.lastPrimaryType != primaryType
                || this.lastSecondaryType != secondaryType) {
            changed = true;
            this.lastPrimaryType = primaryType;
            this.lastSecondaryType = secondaryType;
        }

        if (changed && this.callback != null) {
            this.callback.onRouteChanged(secondaryType);
        }
    }

    public interface Callback {
        void onAudioDeviceChanged();
        void onRouteChanged(int type);
    }
}
