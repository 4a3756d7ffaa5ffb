/*
 * Bundles a characteristic UUID, the value bytes and the devices to send them to; the command and
 * event classes offer these onto a shared queue.
 */
package com.lorletix.twilight.phonenotifs;

import android.bluetooth.BluetoothDevice;

import java.util.UUID;

public class CharacteristicChange {
    Iterable<BluetoothDevice> devices;
    boolean pending;
    byte[] value;
    UUID uuid;

    public CharacteristicChange(UUID characteristicUUID, byte[] characteristicValue, Iterable<BluetoothDevice> connectedDevices) {
        uuid = characteristicUUID;
        value = characteristicValue;
        devices = connectedDevices;
        pending = false;
    }
}
