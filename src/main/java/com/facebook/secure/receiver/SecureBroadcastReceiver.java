package com.facebook.secure.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

/** Passes a broadcast on only when one of its filters matches it. */
public abstract class SecureBroadcastReceiver extends BroadcastReceiver implements BroadcastReceiverLike {
  private final ActionReceiver actionReceiver;
  private final List<IntentFilter> intentFilters;

  protected SecureBroadcastReceiver(SecureActionReceiver actionReceiver) {
    this(actionReceiver, actionReceiver.getIntentFilters());
  }

  protected SecureBroadcastReceiver(String action, ActionReceiver actionReceiver) {
    this(actionReceiver, singleAction(action));
  }

  private SecureBroadcastReceiver(ActionReceiver actionReceiver, List<IntentFilter> intentFilters) {
    this.actionReceiver = actionReceiver;
    this.intentFilters = intentFilters;
  }

  private static List<IntentFilter> singleAction(String action) {
    List<IntentFilter> filters = new ArrayList<>();
    filters.add(new IntentFilter(action));
    return filters;
  }

  public List<IntentFilter> getIntentFilters() {
    return intentFilters;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    for (IntentFilter filter : intentFilters) {
      if (filter.match(context.getContentResolver(), intent, false, "SecureBroadcastReceiver") >= 0) {
        actionReceiver.onReceive(context, intent, this);
        return;
      }
    }
  }
}
