/*
 * Overrides the base manager's registerReceiver so that a receiver for broadcasts from other apps
 * goes either to a lazily created background dispatcher or straight to the application context.
 * Which of the two is used is fixed once per instance from an experiment flag.
 */
package com.facebook.base.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

import com.facebook.base.broadcast.backgroundbroadcast.BackgroundReceiverDispatcher;
import com.facebook.common.android.runtimereceivercompat.RuntimeReceiverCompat;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.Lazy;
import com.facebook.inject.Ultralight;
import com.facebook.ultralight.UL;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * A subclass of {@link BroadcastReceiverManager} used for registering a {@link BroadcastReceiver}
 * implementation that can receive intents from other apps (system component or not).
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class GlobalBroadcastReceiverManager<T> extends BroadcastReceiverManager<T> {
  /**
   * Resolved lazily, so the dispatcher is only created the first time a registration takes the
   * background path.
   */
  @Nullable private Lazy<BackgroundReceiverDispatcher> dispatcher;
  private final Context appContext;
  /**
   * Copied once in the constructor, so a later change to the experiment flag does not move an
   * existing instance to the other registration path.
   */
  private final boolean backgroundEnabled;

  public GlobalBroadcastReceiverManager(
      Context context,
      ForwardingBroadcastReceiver<T> forwardingBroadcastReceiver,
      IntentFilter intentFilter) {
    super(forwardingBroadcastReceiver, intentFilter);
    // The application context is stored instead of the given one, so registrations are not tied to
    // a shorter-lived context.
    appContext = Preconditions.checkNotNull(context).getApplicationContext();
    dispatcher = Ultralight.lazyInstance(UL.id.backgroundReceiverDispatcher, appContext);
    backgroundEnabled = BroadcastExperiment.useBackgroundDispatcher;
  }

  @Override
  protected final void registerReceiver(
      BroadcastReceiver receiver,
      IntentFilter intentFilter,
      @Nullable String broadcastPermission,
      @Nullable Handler scheduler,
      boolean exportedCompat) {
    if (backgroundEnabled && dispatcher != null) {
      final BackgroundReceiverDispatcher dispatcher = this.dispatcher.get();
      // The filter, permission and export setting go to the dispatcher's own registration, while
      // the receiver and its scheduler are only added to the dispatcher.
      dispatcher.ensureRegistered(appContext, intentFilter, broadcastPermission, exportedCompat);
      dispatcher.addReceiver(receiver, scheduler);
      return;
    }
    // With the flag off or no dispatcher, the receiver is registered directly with the same
    // arguments.
    RuntimeReceiverCompat.registerReceiver(
        appContext, receiver, intentFilter, broadcastPermission, scheduler, exportedCompat);
  }
}
