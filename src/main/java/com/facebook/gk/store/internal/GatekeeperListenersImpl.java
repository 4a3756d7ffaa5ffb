package com.facebook.gk.store.internal;

import com.facebook.gk.store.GatekeeperListeners;
import com.facebook.gk.store.GatekeeperStore;
import com.facebook.gk.store.OnGatekeeperChangeListener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/** Calls the listeners of each changed gatekeeper on the given executor. */
public class GatekeeperListenersImpl implements GatekeeperListeners {
  private final Executor executor;
  private final Map<Integer, List<OnGatekeeperChangeListener>> listeners = new ConcurrentHashMap<>();

  public GatekeeperListenersImpl(Executor executor) {
    this.executor = executor;
  }

  @Override
  public void registerListener(int gatekeeper, OnGatekeeperChangeListener listener) {
    listeners.computeIfAbsent(gatekeeper, k -> new CopyOnWriteArrayList<>()).add(listener);
  }

  @Override
  public void unregisterListener(int gatekeeper, OnGatekeeperChangeListener listener) {
    List<OnGatekeeperChangeListener> registered = listeners.get(gatekeeper);
    if (registered != null) {
      registered.remove(listener);
    }
  }

  @Override
  public void onGatekeepersChanged(GatekeeperStore gatekeeperStore, int[] gatekeepers) {
    for (int gatekeeper : gatekeepers) {
      List<OnGatekeeperChangeListener> registered = listeners.get(gatekeeper);
      if (registered == null) {
        continue;
      }
      for (OnGatekeeperChangeListener listener : registered) {
        executor.execute(() -> listener.onGatekeepersChanged(gatekeeperStore, gatekeeper));
      }
    }
  }
}
