package com.facebook.privacy.e2ee.keymanager;

/** Told once how a keypair registration ended. */
public interface DeviceKeypairRegistrationCallback {
  /** A new keypair was uploaded and stored. */
  void onRegistered();

  /** A keypair made within the registration interval already exists, so nothing was done. */
  void onSkipped();

  void onFailure(Throwable e);
}
