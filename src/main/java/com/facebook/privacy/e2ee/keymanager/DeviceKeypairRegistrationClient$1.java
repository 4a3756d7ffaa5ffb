package com.facebook.privacy.e2ee.keymanager;

import com.facebook.privacy.e2ee.DevicePKEKeypair;
import com.facebook.privacy.e2ee.PublicKeyUploader;

/** Keeps the keypair once the server has its public key; either way tells the callback. */
class DeviceKeypairRegistrationClient$1 implements PublicKeyUploader.Callback {
  final DeviceKeypairRegistrationClient client;
  final int instanceId;
  final DevicePKEKeypair deviceKeypair;
  final DeviceKeypairRegistrationCallback callback;

  DeviceKeypairRegistrationClient$1(
      DeviceKeypairRegistrationClient client,
      int instanceId,
      DevicePKEKeypair deviceKeypair,
      DeviceKeypairRegistrationCallback callback) {
    this.client = client;
    this.instanceId = instanceId;
    this.deviceKeypair = deviceKeypair;
    this.callback = callback;
  }

  @Override
  public final void onSuccess() {
    client.e.markerPoint(836643689, instanceId, "key_upload");
    client.b.storeKeypair(deviceKeypair, client.a);
    client.e.markerEnd(836643689, instanceId, (short) 2);
    callback.a();
  }

  @Override
  public final void onFailure(Throwable throwable) {
    client.e.markerAnnotateFailure(836643689, instanceId, throwable, null);
    client.e.markerEnd(836643689, instanceId, (short) 3);
    callback.a(throwable);
  }
}
