package com.facebook.gk.store;

import com.facebook.common.util.TriState;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Owns a store, writes values into it and tells the registered listeners what changed. */
public class GatekeeperStoreManager {
  private final GatekeeperStoreImpl store;
  private final List<GatekeeperListeners> listeners = new CopyOnWriteArrayList<>();

  public GatekeeperStoreManager(GatekeeperStoreConfig config) {
    this.store = new GatekeeperStoreImpl(config);
  }

  public GatekeeperStore getGatekeeperStore() {
    return store;
  }

  public void registerListeners(GatekeeperListeners gatekeeperListeners) {
    listeners.add(gatekeeperListeners);
  }

  public void setGatekeeper(int gatekeeper, boolean value) {
    setGatekeeper(gatekeeper, TriState.valueOf(value));
  }

  public void resetGatekeeper(int gatekeeper) {
    setGatekeeper(gatekeeper, TriState.UNSET);
  }

  /** Sets the gatekeeper of the given name in this store's config; false if the config has no such name. */
  public boolean setGatekeeper(String name, boolean value) {
    int gatekeeper = store.getConfig().getGatekeeperNames().indexOf(name);
    if (gatekeeper < 0) {
      return false;
    }
    setGatekeeper(gatekeeper, value);
    return true;
  }

  private void setGatekeeper(int gatekeeper, TriState value) {
    if (store.set(gatekeeper, value)) {
      for (GatekeeperListeners gatekeeperListeners : listeners) {
        gatekeeperListeners.onGatekeepersChanged(store, new int[] {gatekeeper});
      }
    }
  }
}
