/*
 * Sends and receives broadcasts restricted by one permission string: sendBroadcast limits delivery
 * to receivers holding it, and registrations pass it as the permission a sender must hold. A
 * mobile config flag, read again on each registerReceiver and unregisterReceiver call, routes
 * receivers either through a lazily created background dispatcher or directly to the context. Both
 * paths pass true for the export setting.
 */
package com.facebook.base.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.facebook.base.broadcast.backgroundbroadcast.BackgroundReceiverDispatcher;
import com.facebook.common.android.runtimereceivercompat.RuntimeReceiverCompat;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.Lazy;
import com.facebook.inject.Ultralight;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.ultralight.UL;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * A {@link BaseFbBroadcastManager} backed by {@link Context#registerReceiver(BroadcastReceiver,
 * IntentFilter, String, Handler)}
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class PermissionBasedFbBroadcastManager extends BaseFbBroadcastManager {

  protected final Context context;
  /**
   * Checked non-null in the constructor and used both for sending and for registering.
   */
  protected final String permission;

  private final Lazy<BackgroundReceiverDispatcher> dispatcher;
  private final Lazy<MobileConfig> mobileConfig;

  public PermissionBasedFbBroadcastManager(
      Context context, String permission, @BackgroundBroadcastThread Handler backgroundHandler) {
    super(backgroundHandler);
    // Both lazies resolve on first use, so neither the config nor the dispatcher is created until
    // a receiver is registered or unregistered.
    this.mobileConfig = ApplicationScope.lazyForId(UL.id.mobileConfig);
    this.dispatcher = Ultralight.lazyInstance(UL.id.backgroundReceiverDispatcher, context);

    // Unlike the global manager, the context is kept as given rather than replaced by the
    // application context.
    this.context = Preconditions.checkNotNull(context);
    this.permission = Preconditions.checkNotNull(permission);
  }

  @Override
  public final void registerReceiver(
      final BroadcastReceiver receiver, IntentFilter intentFilter, @Nullable Handler handler) {
    if (mobileConfig.get()
        .getBoolean(MC.m4a_reliability_2023.use_background_dispatcher_permission)) {
      final BackgroundReceiverDispatcher dispatcher = this.dispatcher.get();
      // The dispatcher's registration with this filter and permission is made before the receiver
      // is added to it.
      dispatcher.ensureRegistered(context, intentFilter, permission, true);
      dispatcher.addReceiver(receiver, handler);
      return;
    }
    RuntimeReceiverCompat.registerReceiver(
        context, receiver, intentFilter, permission, handler, true);
  }

  @Override
  public void sendBroadcast(Intent intent) {
    context.sendBroadcast(intent, permission);
  }

  @Override
  public final void unregisterReceiver(BroadcastReceiver receiver) {
    // Reads the same flag as registerReceiver, so a receiver that was added to the dispatcher is
    // removed from the dispatcher rather than from the context.
    if (mobileConfig.get().getBoolean(MC.m4a_reliability_2023.use_background_dispatcher_permission)) {
      dispatcher.get().removeReceiver(receiver);
      return;
    }
    context.unregisterReceiver(receiver);
  }
}
