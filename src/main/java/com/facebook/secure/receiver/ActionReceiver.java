package com.facebook.secure.receiver;

import android.content.Context;
import android.content.Intent;

/** Handles one broadcast action; implementers write either form of the callback. */
public interface ActionReceiver {
  default void onReceive(Context context, Intent intent, BroadcastReceiverLike receiver) {
    onActionReceived(context, intent, receiver);
  }

  default void onActionReceived(Context context, Intent intent, BroadcastReceiverLike receiver) {
    onReceive(context, intent, receiver);
  }
}
