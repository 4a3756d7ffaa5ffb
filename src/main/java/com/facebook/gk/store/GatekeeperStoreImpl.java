package com.facebook.gk.store;

import com.facebook.common.util.TriState;

import java.util.Arrays;

/** Holds one TriState per gatekeeper id of its config. */
public class GatekeeperStoreImpl implements GatekeeperStore {
  private final GatekeeperStoreConfig config;
  private final TriState[] values;

  public GatekeeperStoreImpl(GatekeeperStoreConfig config) {
    this.config = config;
    this.values = new TriState[config.getGatekeeperCount()];
    Arrays.fill(values, TriState.UNSET);
  }

  public GatekeeperStoreConfig getConfig() {
    return config;
  }

  @Override
  public synchronized TriState get(int gatekeeper) {
    return gatekeeper >= 0 && gatekeeper < values.length ? values[gatekeeper] : TriState.UNSET;
  }

  /** Returns whether the stored value changed. */
  synchronized boolean set(int gatekeeper, TriState value) {
    if (values[gatekeeper] == value) {
      return false;
    }
    values[gatekeeper] = value;
    return true;
  }
}
