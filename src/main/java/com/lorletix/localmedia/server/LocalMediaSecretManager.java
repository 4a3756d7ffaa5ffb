/*
 * Looks up the secret bytes for a device, from which the server builds its response encoder.
 */
package com.lorletix.localmedia.server;

public interface LocalMediaSecretManager {
    byte[] getSecretForDevice(String deviceId);
}
