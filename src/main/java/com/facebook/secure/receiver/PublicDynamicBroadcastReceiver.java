package com.facebook.secure.receiver;

/** Registered exported: any app can send to it. */
public class PublicDynamicBroadcastReceiver extends SecureBroadcastReceiver {
  public PublicDynamicBroadcastReceiver(SecureActionReceiver actionReceiver) {
    super(actionReceiver);
  }

  public PublicDynamicBroadcastReceiver(String action, ActionReceiver actionReceiver) {
    super(action, actionReceiver);
  }
}
