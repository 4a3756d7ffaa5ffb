package com.facebook.gk.store;

public abstract class OnGatekeeperChangeListener {
  public abstract void onGatekeepersChanged(GatekeeperStore gatekeeperStore, int gatekeeper);
}
