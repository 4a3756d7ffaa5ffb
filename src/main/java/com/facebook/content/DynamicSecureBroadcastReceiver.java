package com.facebook.content;

import com.facebook.secure.receiver.ActionReceiver;
import com.facebook.secure.receiver.InternalDynamicBroadcastReceiver;

/** A receiver registered at run time for one action, passing it on only when the action matches. */
public class DynamicSecureBroadcastReceiver extends InternalDynamicBroadcastReceiver {
  public DynamicSecureBroadcastReceiver(String action, ActionReceiver actionReceiver) {
    super(action, actionReceiver);
  }
}
