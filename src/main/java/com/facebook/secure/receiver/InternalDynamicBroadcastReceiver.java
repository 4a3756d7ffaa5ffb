package com.facebook.secure.receiver;

/** Registered unexported: only this app can send to it. */
public class InternalDynamicBroadcastReceiver extends SecureBroadcastReceiver {
  public InternalDynamicBroadcastReceiver(SecureActionReceiver actionReceiver) {
    super(actionReceiver);
  }

  public InternalDynamicBroadcastReceiver(String action, ActionReceiver actionReceiver) {
    super(action, actionReceiver);
  }
}
