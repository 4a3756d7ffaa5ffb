package com.facebook.gk.store;

/** Listeners for changes of single gatekeepers. */
public interface GatekeeperListeners {
  void registerListener(int gatekeeper, OnGatekeeperChangeListener listener);

  void unregisterListener(int gatekeeper, OnGatekeeperChangeListener listener);

  void onGatekeepersChanged(GatekeeperStore gatekeeperStore, int[] gatekeepers);
}
