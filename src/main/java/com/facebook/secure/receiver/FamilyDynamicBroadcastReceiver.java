package com.facebook.secure.receiver;

/** Registered exported for the app family. */
public class FamilyDynamicBroadcastReceiver extends SecureBroadcastReceiver {
  public FamilyDynamicBroadcastReceiver(SecureActionReceiver actionReceiver) {
    super(actionReceiver);
  }

  public FamilyDynamicBroadcastReceiver(String action, ActionReceiver actionReceiver) {
    super(action, actionReceiver);
  }
}
