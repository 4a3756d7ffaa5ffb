package com.facebook.base.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.facebook.secure.receiver.ActionReceiver;
import com.facebook.secure.receiver.BroadcastReceiverLike;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Builds receivers that dispatch by action and registers them through the subclass's transport;
 * receivers built without a handler run on the background broadcast handler.
 */
public abstract class BaseFbBroadcastManager implements FbBroadcastManager {
  @Nullable private final Handler backgroundHandler;
  private final List<DispatchingReceiver> receivers = new ArrayList<>();

  protected BaseFbBroadcastManager(@Nullable Handler backgroundHandler) {
    this.backgroundHandler = backgroundHandler;
  }

  public abstract void registerReceiver(
      BroadcastReceiver receiver, IntentFilter filter, @Nullable Handler handler);

  public abstract void unregisterReceiver(BroadcastReceiver receiver);

  @Override
  public ReceiverBuilder newReceiverBuilder() {
    return new Builder();
  }

  /** Drops the action from every receiver built here; a receiver left with none is unregistered. */
  @Override
  public void removeAction(String action) {
    List<DispatchingReceiver> emptied = new ArrayList<>();
    synchronized (receivers) {
      for (DispatchingReceiver receiver : receivers) {
        if (receiver.actions.remove(action) != null && receiver.actions.isEmpty()) {
          emptied.add(receiver);
        }
      }
    }
    for (DispatchingReceiver receiver : emptied) {
      receiver.unregister();
    }
  }

  private final class Builder implements ReceiverBuilder {
    private final Map<String, ActionReceiver> actions = new LinkedHashMap<>();
    @Nullable private Handler handler;

    @Override
    public ReceiverBuilder setHandler(Handler handler) {
      this.handler = handler;
      return this;
    }

    @Override
    public ReceiverBuilder addAction(String action, ActionReceiver actionReceiver) {
      actions.put(action, actionReceiver);
      return this;
    }

    /** The receiver is registered for its actions here, and stays so until unregister. */
    @Override
    public SelfRegistrableReceiver build() {
      DispatchingReceiver receiver =
          new DispatchingReceiver(actions, handler != null ? handler : backgroundHandler);
      receiver.register();
      return receiver;
    }
  }

  private final class DispatchingReceiver extends BroadcastReceiver
      implements SelfRegistrableReceiver, BroadcastReceiverLike {
    final Map<String, ActionReceiver> actions;
    @Nullable private final Handler handler;
    private boolean registered;

    DispatchingReceiver(Map<String, ActionReceiver> actions, @Nullable Handler handler) {
      this.actions = new LinkedHashMap<>(actions);
      this.handler = handler;
    }

    synchronized void register() {
      if (registered) {
        return;
      }
      IntentFilter filter = new IntentFilter();
      for (String action : actions.keySet()) {
        filter.addAction(action);
      }
      registerReceiver(this, filter, handler);
      synchronized (receivers) {
        receivers.add(this);
      }
      registered = true;
    }

    @Override
    public synchronized void unregister() {
      if (!registered) {
        return;
      }
      unregisterReceiver(this);
      synchronized (receivers) {
        receivers.remove(this);
      }
      registered = false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      ActionReceiver actionReceiver;
      synchronized (receivers) {
        actionReceiver = actions.get(intent.getAction());
      }
      if (actionReceiver != null) {
        actionReceiver.onReceive(context, intent, this);
      }
    }
  }
}
