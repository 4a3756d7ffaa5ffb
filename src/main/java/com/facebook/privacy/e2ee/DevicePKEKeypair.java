package com.facebook.privacy.e2ee;

import com.facebook.privacy.aptcrypto.PKEKeypair;

/** A keypair of this device with the time it was made on the device, in seconds. */
public class DevicePKEKeypair {
  public final PKEKeypair keypair;
  public final int creationTimeInSec;

  public DevicePKEKeypair(PKEKeypair keypair) {
    this(keypair, (int) (System.currentTimeMillis() / 1000));
  }

  public DevicePKEKeypair(PKEKeypair keypair, int creationTimeOnDeviceInSec) {
    this.keypair = keypair;
    this.creationTimeInSec = creationTimeOnDeviceInSec;
  }

  public byte[] getPublicKey() {
    return keypair.getPublicKey();
  }
}
