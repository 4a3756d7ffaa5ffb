package com.facebook.common.android.runtimereceivercompat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

import javax.annotation.Nullable;

/** Registers runtime receivers with the exported flag that API 33 and later require. */
public final class RuntimeReceiverCompat {
  private RuntimeReceiverCompat() {}

  @Nullable
  public static Intent registerReceiver(
      Context context, @Nullable BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      return context.registerReceiver(
          receiver, filter, exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
    }
    return context.registerReceiver(receiver, filter);
  }

  @Nullable
  public static Intent registerReceiver(Context context, @Nullable BroadcastReceiver receiver, IntentFilter filter) {
    return registerReceiver(context, receiver, filter, false);
  }

  @Nullable
  public static Intent registerReceiver(
      Context context,
      @Nullable BroadcastReceiver receiver,
      IntentFilter filter,
      @Nullable String permission,
      @Nullable Handler handler,
      boolean exported) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      return context.registerReceiver(
          receiver,
          filter,
          permission,
          handler,
          exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
    }
    return context.registerReceiver(receiver, filter, permission, handler);
  }
}
