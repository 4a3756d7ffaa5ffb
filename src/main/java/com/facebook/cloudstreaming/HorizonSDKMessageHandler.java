/*
 * Stores the Android context and the callback that receives SDK message events; the constructor
 * only keeps both references.
 */
package com.facebook.cloudstreaming;

import android.content.Context;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class HorizonSDKMessageHandler {

  final Context context;
  final HorizonSDKMessageHandlerCallback callback;

  public HorizonSDKMessageHandler(Context context, HorizonSDKMessageHandlerCallback callback) {
    this.callback = callback;
    this.context = context;
  }
}
